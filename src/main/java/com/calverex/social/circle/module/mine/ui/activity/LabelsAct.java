/*
 * Lets the user edit their profile labels. onHandleIntent reads a comma-separated labels extra,
 * and initChannelView shows those labels as the "my labels" plate of a ChannelView. A second plate
 * holds the fixed recommended list minus anything already chosen. Pressing submit joins the chosen
 * label names with commas into a PersonSub. updateUserInfo sends it as JSON with the user token,
 * and a status of "1" returns the labels to the caller.
 */
package com.calverex.social.circle.module.mine.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cheng.channel.Channel;
import com.cheng.channel.ChannelView;
import com.github.mzule.activityrouter.annotation.Router;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.calverex.social.circle.R;
import com.calverex.social.circle.common.ui.BaseActivity;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActLabelsBinding;
import com.calverex.social.circle.module.mine.viewModel.submit.PersonSub;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.UserService;
import com.calverex.social.circle.network.entity.Data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/*
 * 我的标签页
 */
@Router(value = "appCommon/My_Labels?labels=%1$s", stringParams = "labels")
public class LabelsAct extends BaseActivity implements ChannelView.OnChannelListener, View.OnClickListener {

    private static final String TAG = LabelsAct.class.getSimpleName();
    private ActLabelsBinding binding;
    private String labels;
    /**
     * Default "my labels" content, replaced in initChannelView whenever the labels extra is
     * non-empty.
     */
    String[] myChannel = {"要闻"};
    String[] recommendChannel1 = {"视频", "新时代",
            "娱乐", "体育", "军事", "NBA", "国际", "科技", "财经", "汽车",
            "电影", "游戏", "独家", "房产", "图片", "时尚", "呼和浩特", "三打白骨精", "综艺", "美食", "育儿", "冰雪", "必读",
            "政法网事", "都市", "NFL", "韩流"};
    /**
     * Request body for the profile update, created in onCreate and filled with the joined labels
     * in onClick.
     */
    PersonSub sub;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.act_labels);
        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        sub = new PersonSub();
        initChannelView();
        initClickListener();
        ImmersionBar.with(this)
                .statusBarView(binding.topView)
                .init();
    }

    private void initClickListener(){
        binding.labelsSubmit.setOnClickListener(this);
    }

    private void initChannelView() {
        // labels is set by onHandleIntent. A null or empty value keeps the single default label.
        if(!TextUtils.isEmpty(labels)){
            myChannel = labels.split(",");
        }

        List<Channel> myChannelList = new ArrayList<>();
        List<Channel> recommendChannelList1 = new ArrayList<>();

        // This list view of myChannel is used only for membership checks when filtering the
        // recommended labels.
        List<String> filterList = Arrays.asList(myChannel);

        for (int i = 0; i < myChannel.length; i++) {
            String aMyChannel = myChannel[i];
            Channel channel = null;
            // The constructor form depends on position. Indexes 3–5 use Channel(name, 2, i),
            // indexes 8–9 use Channel(name, 3, i), and all others use Channel(name, i). For
            // example, with the extra "a,b,c,d", label d at index 3 becomes Channel("d", 2, 3).
            if (i > 2 && i < 6) {
                channel = new Channel(aMyChannel, 2, i);
            } else if (i > 7 && i < 10) {
                channel = new Channel(aMyChannel, 3, i);
            } else {
                channel = new Channel(aMyChannel, i);
            }
            myChannelList.add(channel);
        }


        // 推荐标签中跳过已在"我的标签"里的项
        for (String aRecommendChannel1 : recommendChannel1) {
            int index = filterList.indexOf(aRecommendChannel1);
            if (index >= 0) {
                continue;
            }
            Channel channel = new Channel(aRecommendChannel1);
            recommendChannelList1.add(channel);
        }

        // A fixed count of 0 means no label in the plates is fixed.
        binding.channelView.setChannelFixedCount(0);//设置固定标签个数
        binding.channelView.addPlate("我的标签", myChannelList);
        binding.channelView.addPlate("推荐标签", recommendChannelList1);
        // Both plates must be added before inflateData builds the view from them.
        binding.channelView.inflateData();

        binding.channelView.setChannelNormalBackground(R.drawable.bg_channel_normal);
        binding.channelView.setChannelEditBackground(R.drawable.bg_channel_edit);
        binding.channelView.setChannelFocusedBackground(R.drawable.bg_channel_focused);
        binding.channelView.setOnChannelItemClickListener(this);
    }

    @Override
    public void channelItemClick(int position, Channel channel) {
        Log.i(TAG, position + ".." + channel);
    }

    @Override
    public void channelEditStart() {

    }

    @Override
    public void channelEditFinish(List<Channel> channelList) {
        Log.i(TAG, channelList.toString());
        Log.i(TAG, binding.channelView.getMyChannel().toString());
    }

    @Override
    public void onHandleIntent(Intent intent) {
        labels = intent.getStringExtra("labels");
    }

    @Override
    public void onClick(View v) {
        List<Channel> selectChannel;
        switch (v.getId()){
            case R.id.labels_submit://完成
                 selectChannel = binding.channelView.getMyChannel();
                 // Submitting with no labels selected shows a toast and sends no request.
                 if(selectChannel==null || selectChannel.size()<=0){
                     ToastUtil.toast("必须选择一个标签");
                     return;
                 }
                 // The loop leaves out the comma after the last name. For example, the selections
                 // 体育 and 科技 give "体育,科技".
                 StringBuffer sb = new StringBuffer();
                 for(int i=0;i<selectChannel.size();i++){
                     if(i!=selectChannel.size()-1){
                         sb.append(selectChannel.get(i).getChannelName()).append(",");
                     }else{
                         sb.append(selectChannel.get(i).getChannelName());
                     }
                 }
                 sub.setLabels(sb.toString());
                 // The request is sent with sub, which now holds only the newly joined labels.
                 updateUserInfo();
                 break;
        }
    }

    public void updateUserInfo() {
        // sub is serialised to JSON and sent together with the token from CommonUtils.getToken().
        // The call is asynchronous, so the screen stays open until a callback runs.
        String data = new Gson().toJson(sub);
        Call<Data> call = SCClient.getService(UserService.class).updateUserInfo(CommonUtils.getToken(), data);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    // Only status "1" counts as success and closes the screen, handing the labels back. Any other status
                    // shows errorInfo when it is non-empty.
                    if (rec.getStatus().equals("1")) {
                        // The caller receives the same comma-joined string under the "labels" key.
                        setResult(RESULT_OK, new Intent().putExtra("labels", sub.getLabels()));
                        Util.getActivity(binding.getRoot()).finish();
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) {
                            ToastUtil.toast(rec.getErrorInfo());
                        }
                    }
                }
            }

            @Override
            public void onFailed(Call<Data> call, Response<Data> response) {
                // After the base handling, a failed request also closes the screen, and no result
                // is set in that case.
                super.onFailed(call, response);
                Util.getActivity(binding.getRoot()).finish();
            }
        });
    }
}
