/*
 * Drives the last step of creating or editing a member circle, seeding a view model from a
 * submission object and sending that object back to the server. The constructor copies the
 * category label, validation choice and visitor flag into the view model. The switch and the
 * picker then edit the view model. The create method writes those values back into the submission
 * before serialising it to JSON. An empty id selects create mode, which hides ownership transfer
 * and uses the create call. A non-empty id selects edit mode, which uses the update call and
 * enables transfer.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.github.mzule.activityrouter.router.Routers;
import com.google.gson.Gson;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.ui.BaseViewCtrl;
import com.calverex.social.circle.common.util.PickUtils;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.common.views.SwitchButton;
import com.calverex.social.circle.databinding.ActMomentCreateStep3Binding;
import com.calverex.social.circle.module.moment.ui.SelectorAct;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewModel.CreateCircleStep3VM;
import com.calverex.social.circle.module.moment.viewModel.submit.CreateMemberCircleSub;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;

import retrofit2.Call;
import retrofit2.Response;

public class CircleCreate3Ctrl extends BaseViewCtrl {
    private ActMomentCreateStep3Binding binding;
    public CreateCircleStep3VM vm;
    /**
     * Submission shared with the earlier steps, updated in place by create before it is sent.
     */
    private CreateMemberCircleSub cmcsub;
    /**
     * Existing circle id. It is empty when a new circle is being created, and it is also the
     * circle id sent by changeQZ.
     */
    private String id;

    public CircleCreate3Ctrl(ActMomentCreateStep3Binding binding, CreateMemberCircleSub cmcsub, String id) {
        this.binding = binding;
        this.cmcsub = cmcsub;
        this.id = id;
        String[] strs = ContextHolder.getContext().getResources().getStringArray(R.array.valid_list);
        vm = new CreateCircleStep3VM();
        // The subtype is appended after four dashes only when present, so type "A" with subtype
        // "B" gives "A----B", and "A" with none gives "A".
        vm.setLabel(cmcsub.getType() + (TextUtils.isEmpty(cmcsub.getTypeSub()) ? "" : "----" + cmcsub.getTypeSub()));
        // The stored validate type is used as an index into the same string array the picker
        // shows, so it must lie within that array's bounds.
        vm.setValidStr(strs[cmcsub.getValidateType()]);
        vm.setValid(cmcsub.getValidateType());
        vm.setIsVisitorSee(cmcsub.getIsVisitorSee());

        // Only "1" (any case) starts the switch on; any other value, including null, starts it
        // off.
        binding.swtchB.setOpened("1".equalsIgnoreCase(cmcsub.getIsVisitorSee()));
        binding.swtchB.setOnStateChangedListener(new SwitchButton.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchButton view) {
                // The listener sets the visual state itself, then records the flag as the string
                // "1" or "0" that create copies into the submission.
                view.toggleSwitch(true);
                vm.setIsVisitorSee("1");
            }

            @Override
            public void toggleToOff(SwitchButton view) {
                view.toggleSwitch(false);
                vm.setIsVisitorSee("0");
            }
        });
        //如果时创建，是不可以使用移交功能的
        //否则可以使用
        if(TextUtils.isEmpty(id)){
            vm.setCreate(true);
            vm.setShowTransManager(false);
        }else{
            vm.setCreate(false);
            vm.setShowTransManager(true);
        }
    }

    public void selectValidType(View view) {
        String[] strs = ContextHolder.getContext().getResources().getStringArray(R.array.valid_list);
        PickUtils.selectPop(view, ContextHolder.getContext().getResources().getString(R.string.select_valid_type), strs, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The shown label is read from PickUtils.listStr at the picked row rather than
                // from the local array.
                vm.setValidStr(PickUtils.listStr.get(options1));
                // The stored value is the picked row, the index the constructor reads back.
                vm.setValid(options1);
            }
        });
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }

    public void create(View view) {
        // With no submission, the tap does nothing.
        if (cmcsub != null) {
            cmcsub.setIsVisitorSee(vm.getIsVisitorSee());
            // The people count is always sent as "1", overwriting whatever earlier steps set.
            cmcsub.setPeopleNum("1");
            cmcsub.setValidateType(vm.getValid());
            Call<Data> call;
            // The same empty-id test as the constructor picks create versus update, so the
            // endpoint matches the mode the screen was opened in.
            if(TextUtils.isEmpty(id)){
                call = SCClient.getService(MomentService.class).createMemberSociety(CommonUtils.getToken(), new Gson().toJson(cmcsub));
            }else{
                call = SCClient.getService(MomentService.class).updateMemberSociety(CommonUtils.getToken(), new Gson().toJson(cmcsub));
            }
            call.enqueue(new RequestCallBack<Data>() {
                @Override
                public void onSuccess(Call<Data> call, Response<Data> response) {
                    if (response.body() != null) {
                        Data rec = response.body();
                        // Success is either status "1" or an empty error message; otherwise the
                        // server's error text is toasted and the screen stays open.
                        if (rec.getStatus().equals("1") || TextUtils.isEmpty(rec.getErrorInfo())) {
                            if (vm.isCreate()) {
                                // Only a new circle routes on to the checking screen; an edit just
                                // closes this one.
                                Routers.open(Util.getActivity(binding.getRoot()), RouterUrl.getRouterUrl("Moment/CircleCreateStepChecking"));
                            }
                            Util.getActivity(binding.getRoot()).finish();
                        } else {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }

                @Override
                public void onFailed(Call<Data> call, Response<Data> response) {
                    super.onFailed(call, response);
                }
            });
        }
    }

    public void transfer(View view) {
        Intent i = new Intent();
        Bundle bundle = new Bundle();
        // The member list is taken from a static on CircleInformationCtrl, so it holds whatever
        // that controller last stored there.
        bundle.putSerializable("listAll", CircleInformationCtrl.allList);
        i.putExtra("bundle", bundle);
        i.putExtra("type", 1);
        i.putExtra("title", "移交群主");
        i.setClass(Util.getActivity(view), SelectorAct.class);
        // Request code 222 identifies the selector's result when it comes back to this activity.
        Util.getActivity(view).startActivityForResult(i,222);
    }

    public void changeQZ(String societyMemberId){
        // Sends this circle's id with the chosen member id, so it only makes sense in edit mode,
        // the only mode where transfer is shown.
        Call<Data> call = SCClient.getService(MomentService.class).removeToQZ(CommonUtils.getToken(),id,societyMemberId);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {

                if (response.body() != null) {
                    Data rec = response.body();
                    if (rec.getStatus().equals("1") || TextUtils.isEmpty(rec.getErrorInfo())) {

                    } else {
                        ToastUtil.toast(rec.getErrorInfo());
                    }
                }
            }

            @Override
            public void onFailed(Call<Data> call, Response<Data> response) {
                super.onFailed(call, response);
            }
        });

    }
}
