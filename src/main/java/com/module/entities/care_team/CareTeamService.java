/*
 * Describes one care team service for data binding. The name and introduction are bindable, and
 * their setters notify bound views through the generated BR ids. The count and the visit flag are
 * plain fields whose setters send no notification.
 */
package com.module.entities.care_team;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.module.entities.BR;

public class CareTeamService extends BaseObservable {

    private int count;
    private String serviceIntroduce;
    private String serviceName;
    // 判断是否为问诊服务
    private boolean visitService;

    @Bindable
    public String getServiceIntroduce() {
        return serviceIntroduce;
    }

    @Bindable
    public String getServiceName() {
        return serviceName;
    }

    public int getCount() {

        return count;
    }

    /**
     * Holds whatever value was set; nothing here derives it from the name or the count.
     */
    public boolean isVisitService() {
        return visitService;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setServiceIntroduce(String serviceIntroduce) {
        this.serviceIntroduce = serviceIntroduce;
        notifyPropertyChanged(BR.serviceIntroduce);
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
        notifyPropertyChanged(BR.serviceName);
    }

    public void setVisitService(boolean visitService) {
        this.visitService = visitService;
    }
}
