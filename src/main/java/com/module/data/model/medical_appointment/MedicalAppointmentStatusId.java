package com.module.data.model.medical_appointment;

public interface MedicalAppointmentStatusId {

    int APPOINTMENT_TOTAL = 0;  //0.全部
    int RESERVED_ONE = 1;    //1.保留
    int WAIT_TO_PAY = 2;         //2.待支付
    int WAIT_FOR_APPOINTMENT = 3;    //3.待预约
    int APPOINTMENT = 4;    //4.已预约
    int APPOINTMENT_EXPIRED = 5;    //5.已过期
    int APPOINTMENT_CANCEL = 6; //6.取消
    int APPOINTMENT_FINISH = 7; //7.已完成
    int WAIT_TO_CHECK = 8;    //8.待检查

}
