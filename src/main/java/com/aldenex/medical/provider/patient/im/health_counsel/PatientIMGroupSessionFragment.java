/*
 * Shows a group chat inside a parent fragment, built on the IM library's group message screen. It
 * supplies photo, video and file input actions through a media helper and a file launcher. It
 * inflates its own data-bound layout once and keeps it across view recreation. After each send it
 * refreshes the SessionGroupVM it shares with the parent fragment and posts an EventBus message.
 */
package com.aldenex.medical.provider.patient.im.health_counsel;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.module.imlite.uikit.business.session.fragment.IMGroupMessageFragment;
import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.module.ModuleProxy;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.FragmentPatientImGroupSessionBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import chat.input.action.ChatActionFactory;

import app.common.util.MediaSelectorHelper;

public class PatientIMGroupSessionFragment extends IMGroupMessageFragment implements ModuleProxy {

    public FragmentPatientImGroupSessionBinding emoticonPickerView;
    public MediaSelectorHelper mediaSelectorHelper;
    public ActivityResultLauncher fileLauncher;
    public boolean intentParsed;

    public SessionGroupVM groupViewModel;

    /**
     * The account list, customization and session type go into the argument bundle under fixed
     * keys, while the container id is set directly on the instance.
     */
    public static PatientIMGroupSessionFragment newInstance(ArrayList accountList, int containerId, SessionCustomization customization) {
        PatientIMGroupSessionFragment fragment = new PatientIMGroupSessionFragment();
        Bundle arguments = new Bundle();
        arguments.putStringArrayList("accountList", accountList);
        arguments.putSerializable("customization", customization);
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        fragment.setArguments(arguments);
        fragment.setContainerId(containerId);

        return fragment;
    }


    @Override
    public List getActionList() {


        List actionList = new ArrayList<>();
        // The helper and launcher come from onCreate, so if this runs before onCreate they are
        // still null when passed to the factory.
        actionList.add(ChatActionFactory.createPhotoAction(getActivity(), mediaSelectorHelper, true));
        actionList.add(ChatActionFactory.createVideoAction(getActivity(), mediaSelectorHelper, true));
        actionList.add(ChatActionFactory.createFileAction(fileLauncher, true));

        return actionList;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Scoping to the parent fragment returns the same SessionGroupVM the hosting fragment
        // created, so both read one name list. Without a parent fragment the field stays null.
        if (getParentFragment() != null) {
            groupViewModel = new ViewModelProvider(getParentFragment()).get(SessionGroupVM.class);
        }

        // Created in onCreate so the photo and video actions built in getActionList receive a
        // ready helper.
        mediaSelectorHelper = new MediaSelectorHelper(this);
        fileLauncher = ChatActionFactory.registerFileLauncher(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // rootView survives view recreation, so the layout is inflated only the first time and the
        // same view is returned afterwards.
        if (rootView == null) {
            emoticonPickerView = DataBindingUtil.inflate(inflater, R.layout.fragment_patient_im_group_session, container, false);
            rootView = emoticonPickerView.getRoot();
            emoticonPickerView.rootLayout.setComplex(true);
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding to the view lifecycle stops LiveData-driven expressions from updating once the
        // view is destroyed.
        emoticonPickerView.setLifecycleOwner(getViewLifecycleOwner());
    }

    // Parse the arguments only once, even if the view is recreated
    @Override
    public void parseIntent() {
        // The flag is an ordinary field and is not saved to the bundle, so a newly created
        // instance parses its arguments again.
        if (intentParsed)
            return;

        intentParsed = true;

        super.parseIntent();
    }


    @Override
    public boolean sendMessage(IMMessage msg) {
        Log.e("PatientIMGroupSessionFragment", "sendMessage sessionId:" + msg.getSessionId());
        return super.sendMessage(msg);
    }

    @Override
    public void sendMessageFinish() {
        super.sendMessageFinish();
        // Re-posting the name list makes the host's bound views evaluate it again. The message
        // with what 11031 then goes to any EventBus subscriber that switches on that value.
        groupViewModel.refresh();

        Message obtain = Message.obtain();
        obtain.what = 11031;
        EventBus.getDefault().post(obtain);
    }
}
