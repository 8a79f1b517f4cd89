/*
 * Drives the map screen of the circle feature. It switches between a nearby-events mode and a
 * nearby-people mode, fetches the matching points from MomentService using the current camera
 * zoom, converts each response into NearRec items and hands them to a ClusterOverlay on the AMap.
 * A shared loading flag gates onResume and changeState so that a fetch in progress is not
 * interrupted, and the nearP flag chooses which request, publish action and list screen apply. It
 * also sets up a scrolling danmaku view, feeds entries into it and ties its pause, resume and
 * release to the host fragment's lifecycle calls. Flags kept in SharedInfo decide whether the
 * intro popup and the two indicator overlays appear.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.github.mzule.activityrouter.router.Routers;
import com.calverex.social.circle.R;
import com.calverex.social.circle.chatroom.fragment.CircleFragment;
import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.SharedInfo;
import com.calverex.social.circle.common.utils.ContextHolder;
import com.calverex.social.circle.common.utils.DensityUtil;
import com.calverex.social.circle.common.utils.ToastUtil;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.CircleFragBinding;
import com.calverex.social.circle.module.moment.cluster.ClusterOverlay;
import com.calverex.social.circle.module.moment.cluster.ClusterRender;
import com.calverex.social.circle.module.moment.cluster.RegionItem;
import com.calverex.social.circle.module.moment.ui.CheckCreateCirlcePopup;
import com.calverex.social.circle.module.moment.ui.MessionPopup;
import com.calverex.social.circle.module.moment.ui.PublishActivity;
import com.calverex.social.circle.module.moment.ui.SlideBottomBasePop;
import com.calverex.social.circle.module.moment.utils.CommonUtils;
import com.calverex.social.circle.module.moment.viewModel.NearEventRec;
import com.calverex.social.circle.module.moment.viewModel.NearOverlay;
import com.calverex.social.circle.module.moment.viewModel.receive.CheckCreateCircle;
import com.calverex.social.circle.module.moment.viewModel.receive.EventAndActionRec;
import com.calverex.social.circle.module.moment.viewModel.receive.NearActionRec;
import com.calverex.social.circle.module.moment.viewModel.receive.NearRec;
import com.calverex.social.circle.module.moment.viewModel.receive.SystemRec;
import com.calverex.social.circle.module.moment.viewModel.submit.CreateMemberCircleSub;
import com.calverex.social.circle.network.RequestCallBack;
import com.calverex.social.circle.network.SCClient;
import com.calverex.social.circle.network.api.MomentService;
import com.calverex.social.circle.network.entity.Data;
import com.netease.nim.uikit.api.DrawableTintUtil;
import com.netease.nim.uikit.api.NimUIKit;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Serves as the ClusterRender for the map markers; getDrawAble answers null for every cluster
 * size.
 */
public class CircleCtrl implements ClusterRender {
    private CircleFragBinding binding;
    private AMap aMap;
    private CircleFragment frag;
    /**
     * Set to true once uploadLatLng receives a response with status "1".
     */
    private boolean loaded = false;
    /**
     * Mode switch: false (the start state) means events and circles, true means people; toRelease,
     * toList, onResume and changeState all branch on it.
     */
    private boolean nearP = false;
    /**
     * True from the moment a nearby fetch starts until its data is drawn, the data is null, the
     * status is not "1", or the call fails; while it is true, onResume and changeState return
     * without doing anything.
     */
    private boolean loading = false;
    /**
     * Set to true by location() when the user recenters on their own position; no method here
     * clears it.
     */
    public boolean meLocation = false;
    /**
     * Bound to the thread that built this object; changeState uses it to post the mode's load 250
     * ms after the switch.
     */
    private Handler handler = new Handler();
    /**
     * Cluster radius in dp; addClusterMarkers converts it to pixels with DensityUtil.dp2px before
     * the overlay receives it.
     */
    private int clusterRadius = 50;
    private SlideBottomBasePop releaseWithPersonPop;
    private SlideBottomBasePop releaseWithEventPop;
    private NearOverlay poiOverlay;
    private Context mContext;
    private ClusterOverlay mClusterOverlay;
    /**
     * Kept in a field so the popup's own click listener can dismiss it; each showNotCreatePop call
     * replaces it.
     */
    CheckCreateCirlcePopup cccPop;
    //弹幕
    private DanmakuContext danmuContext;
    /**
     * Parser that yields an empty Danmakus, so the view starts with no entries and everything
     * shown arrives through addDanmaku.
     */
    private BaseDanmakuParser parser = new BaseDanmakuParser() {
        @Override
        protected IDanmakus parse() {
            return new Danmakus();
        }
    };
    /**
     * Becomes true in the view's prepared() callback and false in onDestroy; it is the loop
     * condition of the generateSomeDanmaku thread.
     */
    private boolean showDanmaku;

    /**
     * Order of setup: the danmaku view is prepared first from the binding, then the context and
     * map are taken, then the stored flags decide the intro popup and event indicator. The popup
     * appears while "mession_pop" is false, which is its default. loadMessionPopParams runs last
     * and changes only the stored flag, so its answer affects a later construction, not this one.
     */
    public CircleCtrl(CircleFragBinding binding, CircleFragment frag) {
        this.binding = binding;
        this.frag = frag;
        initDanmuView();
        mContext = Util.getActivity(binding.getRoot());
        aMap = binding.map.getMap();
        if (!(boolean) SharedInfo.getInstance().getValue("mession_pop", false)) {
            showMessionPop();
        }
        if ((boolean) SharedInfo.getInstance().getValue("indicator_event", false)) {
            binding.flIndicator.setVisibility(View.GONE);
        } else {
            binding.flIndicator.setVisibility(View.VISIBLE);
        }
        loadMessionPopParams();
    }

    /**
     * Asks the server for the "integral_box" parameter. When the status is "1" and param1 is "Y"
     * in any case, it stores "mession_pop" as false, so the next construction shows the popup
     * again. Any other param1 leaves the stored flag unchanged, and a non-"1" status toasts the
     * error text if there is any.
     */
    private void loadMessionPopParams() {
        Call<Data<SystemRec>> call = SCClient.getService(MomentService.class).findByParamCode(CommonUtils.getToken(), "integral_box");
        call.enqueue(new RequestCallBack<Data<SystemRec>>() {
            @Override
            public void onSuccess(Call<Data<SystemRec>> call, Response<Data<SystemRec>> response) {
                if (response.body() != null) {
                    Data<SystemRec> rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        if ("Y".equalsIgnoreCase(rec.getData().getParam1())) {
                            SharedInfo.getInstance().saveValue("mession_pop", false);
                        }
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) ToastUtil.toast(rec.getErrorInfo());
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<SystemRec>> call, Response<Data<SystemRec>> response) {
                super.onFailed(call, response);
            }
        });
    }

    private void showMessionPop() {
        MessionPopup mp = new MessionPopup(Util.getActivity(binding.getRoot()));
        mp.showPopupWindow();
    }

    /**
     * Bound from the layout, hence the unused View argument. The stored flag keeps the event
     * indicator hidden both in the constructor and whenever changeState returns to event mode.
     */
    public void closeIndicator(View view) {
        SharedInfo.getInstance().saveValue("indicator_event", true);
        binding.flIndicator.setVisibility(View.GONE);
    }

    /**
     * Persists the dismissal of the people-mode indicator; changeState reads "indicator_friend"
     * each time people mode is entered.
     */
    public void closeIndicatorT(View view) {
        SharedInfo.getInstance().saveValue("indicator_friend", true);
        binding.flIndicatorT.setVisibility(View.GONE);
    }

    /**
     * Skipped entirely while a fetch is running, so the markers it is about to draw are not wiped.
     * Otherwise it clears every map overlay and reloads the data for the current mode. Danmaku
     * playback resumes only if the view is prepared and paused, which mirrors onPause.
     */
    public void onResume() {
        if (!loading) {
            if (aMap != null) aMap.clear();
            if (nearP) loadNearPEvent();
            else loadNearEEvent();
        }

        if(binding.svDanmaku!=null&&binding.svDanmaku.isPrepared()&&binding.svDanmaku.isPaused()) binding.svDanmaku.resume();
    }

    /**
     * In people mode this opens the publish screen directly. In event mode it opens the two-button
     * bottom sheet.
     */
    public void toRelease(View view) {
        if (nearP) showPersonRoastPop();
        else showEventRoastPop();
    }

    /**
     * Ignored while a fetch runs. The old cluster markers are cleared at once, the icons are
     * swapped for the new mode, and the mode's load is posted 250 ms later, the same length as the
     * outward half of loadAnimation, so the request starts as the icons swing back.
     */
    public void changeState(View view) {
        if (!loading) {
            if (mClusterOverlay != null) mClusterOverlay.clearMarkers();
            if (nearP) {
                nearP = false;
                // When returning to event mode, the event indicator reappears unless it was
                // dismissed earlier; the people indicator is always hidden.
                if ((boolean) SharedInfo.getInstance().getValue("indicator_event", false))
                    binding.flIndicator.setVisibility(View.GONE);
                else binding.flIndicator.setVisibility(View.VISIBLE);
                binding.flIndicatorT.setVisibility(View.GONE);
                binding.ivPE.setImageResource(R.drawable.icon_sc_circle_state_change);
                binding.imageView5.setImageResource(R.drawable.icon_sc_circle_send_b);
                binding.imageView23.setImageResource(R.drawable.icon_sc_circle_near_event);
                binding.imageView24.setImageResource(R.drawable.icon_sc_circle_msg);
                binding.imageView25.setImageResource(R.drawable.icon_sc_circle_loc);

                binding.ivDanmu.setImageResource(R.drawable.icon_sc_danmu_event_r);
                binding.ivDanmuBg.setImageResource(R.drawable.icon_sc_danmu_event);

                loadAnimation(binding.imageView5);
                loadAnimation(binding.ivDanmu);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadNearEEvent();
                    }
                }, 250);
            } else {
                nearP = true;
                // When entering people mode, the people indicator appears unless
                // "indicator_friend" was stored by closeIndicatorT; the event indicator is always
                // hidden.
                if ((boolean) SharedInfo.getInstance().getValue("indicator_friend", false))
                    binding.flIndicatorT.setVisibility(View.GONE);
                else binding.flIndicatorT.setVisibility(View.VISIBLE);
                binding.flIndicator.setVisibility(View.GONE);
                binding.ivPE.setImageResource(R.drawable.icon_sc_circle_state_change_t);
                binding.imageView5.setImageResource(R.drawable.icon_sc_circle_send_b_t);
                binding.imageView23.setImageResource(R.drawable.icon_sc_circle_near_people);
                binding.imageView24.setImageResource(R.drawable.icon_sc_circle_msg_t);
                binding.imageView25.setImageResource(R.drawable.icon_sc_circle_loc_t);

                binding.ivDanmu.setImageResource(R.drawable.icon_sc_danmu_roast_r);
                binding.ivDanmuBg.setImageResource(R.drawable.icon_sc_danmu_roast);

                loadAnimation(binding.imageView5);
                loadAnimation(binding.ivDanmu);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        loadNearPEvent();
                    }
                }, 250);
            }
        }
    }

    /**
     * Two phases of 250 ms each run one after the other. First the view slides 0 to 100 px right
     * while scaleX shrinks from 1 to 0, then it slides back while scaleX grows to 1, for 500 ms in
     * total. The new image is already set when this starts.
     */
    private void loadAnimation(View view) {
        AnimatorSet translationAnimatorSet = new AnimatorSet();

        AnimatorSet outSet = new AnimatorSet();
        outSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", 0, 100).setDuration(250),
                ObjectAnimator.ofFloat(view, "scaleX", 1, 0).setDuration(250));
        AnimatorSet backSet = new AnimatorSet();
        backSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", 100, 0).setDuration(250),
                ObjectAnimator.ofFloat(view, "scaleX", 0, 1).setDuration(250)
        );
        translationAnimatorSet.playSequentially(outSet, backSet);
        translationAnimatorSet.start();
    }

    /**
     * Opens the same route as the "发事件" button in the event-mode bottom sheet.
     */
    public void releaseHotEvent(View view) {
        Routers.open(Util.getActivity(binding.getRoot()), RouterUrl.getRouterUrl("mine/ReleaseHotTest"));
    }

    /**
     * Uses the position held in CircleFragment's static myLat and myLng and animates to zoom 16.
     */
    public void location(View view) {
        meLocation = true;
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(convertToLatLng(new LatLonPoint(CircleFragment.myLat, CircleFragment.myLng)), 16f));
    }

    public void toList(View view) {
        if (nearP) toListPeople();
        else toListEvents();
    }

    private void toListPeople() {
        Routers.open(Util.getActivity(binding.getRoot()), RouterUrl.getRouterUrl("Moment/AmapNearPeople"));
    }

    private void toListEvents() {
        Routers.open(Util.getActivity(binding.getRoot()), RouterUrl.getRouterUrl("appCommon/HotEventList"));
    }

    /**
     * Sends the camera zoom as text; for example, zoom 14.5f becomes "14.5". Non-null data goes to
     * convertViewModel, which clears loading after drawing. A null payload, a non-"1" status or a
     * failed call clears it here instead.
     */
    private void loadNearEEvent() {
        loading = true;
        Call<Data<EventAndActionRec>> call = SCClient.getService(MomentService.class).getNearbySocietyAndEventNew(CommonUtils.getToken(), "" + aMap.getCameraPosition().zoom);
        call.enqueue(new RequestCallBack<Data<EventAndActionRec>>() {
            @Override
            public void onSuccess(Call<Data<EventAndActionRec>> call, Response<Data<EventAndActionRec>> response) {
                if (response.body() != null) {
                    Data<EventAndActionRec> rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        if (rec.getData() == null) loading = false;
                        else convertViewModel(rec.getData());
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) ToastUtil.toast(rec.getErrorInfo());
                        loading = false;
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<EventAndActionRec>> call, Response<Data<EventAndActionRec>> response) {
                super.onFailed(call, response);
                loading = false;
            }
        });
    }

    /**
     * Merges circles and user events into one NearRec list, circles first. Each item takes its
     * type from infoType, and only events also carry contentType from their own type field. The
     * map is then cleared and a new cluster overlay is built from the list.
     */
    private void convertViewModel(EventAndActionRec data) {
        List<NearRec> nrList = new ArrayList<>();
        for (CreateMemberCircleSub npr : data.getSocietyList()) {
            NearRec nr = new NearRec();
            nr.setId(npr.getId());
            nr.setDistanceStr(npr.getDistanceStr());
            nr.setIcon(npr.getLogoUrl());
            nr.setName(npr.getName());
            nr.setLatitude(npr.getLatitude());
            nr.setLongitude(npr.getLongitude());
            nr.setType(npr.getInfoType());
            nrList.add(nr);
        }
        for (NearEventRec ner : data.getUserEventList()) {
            NearRec nr = new NearRec();
            nr.setId(ner.getId());
            nr.setDistanceStr(ner.getDistanceStr());
            nr.setIcon(ner.getIcon());
            nr.setName(ner.getTitle());
            nr.setLatitude(ner.getLatitude());
            nr.setLongitude(ner.getLongitude());
            nr.setType(ner.getInfoType());
            nr.setContentType(ner.getType());
            nrList.add(nr);
        }
        // Removes every marker, including those of the previous overlay, before the new overlay
        // draws.
        aMap.clear();
        addClusterMarkers(nrList);
        loading = false;
    }

    /**
     * Coordinates arrive as strings and are parsed with Double.parseDouble, so "31.23" becomes
     * 31.23. A null or non-numeric value throws here before the overlay is built. Each call
     * creates a fresh ClusterOverlay and stores it in mClusterOverlay, which changeState and
     * onDestroy use.
     */
    private void addClusterMarkers(List<NearRec> nrList) {
        List<RegionItem> clusterItems = new ArrayList<>();
        for (NearRec nr : nrList) {
            LatLng ll = new LatLng(Double.parseDouble(nr.getLatitude()), Double.parseDouble(nr.getLongitude()));
            RegionItem ri = new RegionItem(ll, nr);
            clusterItems.add(ri);
        }
        mClusterOverlay = new ClusterOverlay(aMap, clusterItems, DensityUtil.dp2px(mContext, clusterRadius), mContext, frag);
    }

    /**
     * Same flow as loadNearEEvent, but the request returns a plain list of people moments, which
     * goes to convertViewModelPeople.
     */
    private void loadNearPEvent() {
        loading = true;
        Call<Data<List<NearActionRec>>> call = SCClient.getService(MomentService.class).getUserMomentsNearbyNew(CommonUtils.getToken(), "" + aMap.getCameraPosition().zoom);
        call.enqueue(new RequestCallBack<Data<List<NearActionRec>>>() {
            @Override
            public void onSuccess(Call<Data<List<NearActionRec>>> call, Response<Data<List<NearActionRec>>> response) {
                if (response.body() != null) {
                    Data<List<NearActionRec>> rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        if (rec.getData() == null) loading = false;
                        else convertViewModelPeople(rec.getData());
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) ToastUtil.toast(rec.getErrorInfo());
                        loading = false;
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<List<NearActionRec>>> call, Response<Data<List<NearActionRec>>> response) {
                super.onFailed(call, response);
                loading = false;
            }
        });
    }

    /**
     * Every item gets the fixed type "people", its text content as the name, and the poster's
     * userId, which the event list does not carry.
     */
    private void convertViewModelPeople(List<NearActionRec> data) {
        List<NearRec> nrList = new ArrayList<>();
        for (NearActionRec npr : data) {
            NearRec nr = new NearRec();
            nr.setId(npr.getId());
            nr.setDistanceStr(npr.getDistanceStr());
            nr.setIcon(npr.getIcon());
            nr.setName(npr.getTextContent());
            nr.setLatitude(npr.getLatitude());
            nr.setLongitude(npr.getLongitude());
            nr.setType("people");
            nr.setUserId(npr.getUserId());
            nrList.add(nr);
        }

        aMap.clear();
        addClusterMarkers(nrList);
        loading = false;
    }

    /**
     * Passes null through, otherwise copies the latitude and longitude into the map's LatLng type.
     */
    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return null == latLonPoint ? null : new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    private void showPersonRoastPop() {
        publishRoast();
    }

    /**
     * The "type" extra of 1 tells PublishActivity which kind of post to make. Its result returns
     * to the host activity under request code 222.
     */
    private void publishRoast() {
        Intent i = new Intent(Util.getActivity(binding.getRoot()), PublishActivity.class);
        i.putExtra("type", 1);
        Util.getActivity(binding.getRoot()).startActivityForResult(i, 222);
    }

    /**
     * The sheet is built on the first call and reused afterwards, so the label list only matters
     * that first time. The click handler matches on label text, so the two strings in the list and
     * in the handler must stay identical. Any button dismisses the sheet after its action.
     */
    private void showEventRoastPop() {
        List<String> btnNames = new ArrayList<>();
        btnNames.add("创建圈子");
        btnNames.add("发事件");
        if (releaseWithEventPop == null)
            releaseWithEventPop = new SlideBottomBasePop(Util.getActivity(binding.getRoot()), btnNames, new SlideBottomBasePop.BaseOnButtonClickListener() {
                @Override
                public void onButtonClick(String name) {
                    if (name.equals("发事件")) {
                        Routers.open(Util.getActivity(binding.getRoot()), RouterUrl.getRouterUrl("mine/ReleaseHotTest"));
                    } else if (name.equals("创建圈子")) {
                        checkJoinCircle();
                    }
                    releaseWithEventPop.dismiss();
                }
            }, true);
        releaseWithEventPop.showPopupWindow();
    }

    /**
     * Asks whether the user may create a circle. Only an answer of "N", in any case, shows the
     * explanation popup; any other value, including null, opens the first step of circle creation.
     */
    private void checkJoinCircle() {
        Call<Data<CheckCreateCircle>> call = SCClient.getService(MomentService.class).checkCanCreateCircle(CommonUtils.getToken());
        call.enqueue(new RequestCallBack<Data<CheckCreateCircle>>() {
            @Override
            public void onSuccess(Call<Data<CheckCreateCircle>> call, Response<Data<CheckCreateCircle>> response) {
                if (response.body() != null) {
                    Data<CheckCreateCircle> rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        if ("N".equalsIgnoreCase(rec.getData().getIsCanCreate()))
                            showNotCreatePop(Util.getActivity(binding.getRoot()));
                        else
                            Routers.open(Util.getActivity(binding.getRoot()), RouterUrl.getRouterUrl("Moment/CircleCreateStepOne"));
                    } else {
                        if (!TextUtils.isEmpty(rec.getErrorInfo())) ToastUtil.toast(rec.getErrorInfo());
                    }
                }
            }

            @Override
            public void onFailed(Call<Data<CheckCreateCircle>> call, Response<Data<CheckCreateCircle>> response) {
                super.onFailed(call, response);
            }
        });
    }

    /**
     * Any click inside the popup dismisses it. Only the submit button also opens the all-circles
     * route; the title and prompt come from string resources.
     */
    private void showNotCreatePop(Context context) {
        cccPop = new CheckCreateCirlcePopup(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cccPop.dismiss();
                switch (v.getId()) {
                    case R.id.submit:
                        Routers.open(context, RouterUrl.getRouterUrl("Moment/SchoolCircleAll"));
                        break;
                }
            }
        }, context.getResources().getString(R.string.check_circle), context.getResources().getString(R.string.check_circle_prompt));
        cccPop.showPopupWindow();
    }

    /**
     * Reports the user's position. On a status of "1" it marks loaded and calls onResume to redraw
     * nearby data, which does nothing if a fetch is already running.
     */
    public void uploadLatLng(double lat, double lng) {
        Call<Data> call = SCClient.getService(MomentService.class).updateNearby(CommonUtils.getToken(), "" + lat, "" + lng);
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
                if (response.body() != null) {
                    Data rec = response.body();
                    if (rec.getStatus().equals("1")) {
                        loaded = true;
                        onResume();
                    } else if (!TextUtils.isEmpty(rec.getErrorInfo())) ToastUtil.toast(rec.getErrorInfo());
                }
            }
        });
    }

    @Override
    public Drawable getDrawAble(int clusterNum) {
        return null;
    }

    //====================================弹幕=============================================
    public void onDestroy(){
        // Tears down the cluster overlay, stops the generateSomeDanmaku loop by clearing its flag,
        // and releases the danmaku view.
        if(mClusterOverlay!=null)mClusterOverlay.onDestroy();
        showDanmaku = false;
        if (binding.svDanmaku != null) {
            binding.svDanmaku.release();
        }
    }

    /**
     * Opens the danmaku publishing screen; its result returns under request code 9.
     */
    public void toReleaseDanmu(View view){
        Routers.openForResult(Util.getActivity(view), RouterUrl.getRouterUrl("mine/PublishDanmu"), 9);
    }

    /**
     * Requests the barrage list with the user's token.
     */
    private void loadDanmuLists(){
        Call<Data> call = SCClient.getService(MomentService.class).getBarrageList(CommonUtils.getToken());
        call.enqueue(new RequestCallBack<Data>() {
            @Override
            public void onSuccess(Call<Data> call, Response<Data> response) {
            }

            @Override
            public void onFailed(Call<Data> call, Response<Data> response) {
                super.onFailed(call, response);
            }
        });
    }

    private void initDanmuView() {
        //设置最大显示行数
        HashMap<Integer, Integer> maxLinesPair = new HashMap<>();
        maxLinesPair.put(BaseDanmaku.TYPE_SCROLL_RL, 3); // 滚动弹幕最大显示3行

        // 设置是否禁止重叠
        HashMap<Integer, Boolean> overlappingEnablePair = new HashMap<>();
        overlappingEnablePair.put(BaseDanmaku.TYPE_SCROLL_RL, true);
        overlappingEnablePair.put(BaseDanmaku.TYPE_FIX_BOTTOM, true);

        // Built before the view is prepared, because prepare() in the same method needs this
        // context. mCacheStufferAdapter is a field initializer, so it already holds its value when
        // the constructor calls this method.
        danmuContext = DanmakuContext.create();

        danmuContext.setDanmakuStyle(IDisplayer.DANMAKU_STYLE_STROKEN, 3) //描边样式，以及描边的宽度
                .setDuplicateMergingEnabled(false) //是否启用合并重复弹幕
                .setMaximumVisibleSizeInScreen(80)  //同屏最多显示的弹幕数量
                .setScrollSpeedFactor(1.2f)//设置滚动速度
                .setScaleTextSize(1.0f)
                .setCacheStuffer(new SpannedCacheStuffer(), mCacheStufferAdapter)
                .setMaximumLines(maxLinesPair) //设置最大显示行数 HashMap<Integer, Integer> maxLinesPair, 默认空，null为不限制行数
                .preventOverlapping(overlappingEnablePair) //设置防弹幕重叠，null为允许重叠。
                .setDanmakuMargin(10);//弹幕上下行间隔

        // Listener setup and prepare happen only when the layout contains the danmaku view.
        if (binding.svDanmaku != null) {
            // 设置回调监听
            binding.svDanmaku.setCallback(new DrawHandler.Callback() {
                @Override
                public void prepared() {
                    // Playback starts only after the view reports it is prepared; onPause and
                    // onResume depend on that prepared state too.
                    showDanmaku = true;
                    binding.svDanmaku.start();  //通过回调开启弹幕显示
                }

                @Override
                public void updateTimer(DanmakuTimer timer) {
                }

                @Override
                public void danmakuShown(BaseDanmaku danmaku) {
                }

                @Override
                public void drawingFinished() {
                }
            });

            // 设置弹幕点击事件回调，点击后打开发送者的个人主页
            binding.svDanmaku.setOnDanmakuClickListener(new IDanmakuView.OnDanmakuClickListener() {
                @Override
                public boolean onDanmakuClick(IDanmakus danmakus) {
                    // Returns true only when a danmaku was under the tap. Its tag holds the accid
                    // that addDanmaku stored and is put into the profile route's query; for
                    // example, accid "abc" gives "mine/PersonProfile?accid=abc". An empty accid
                    // opens nothing but still counts as handled.
                    boolean flag = true;
                    Log.d("DFM", "onDanmakuClick: danmakus size:" + danmakus.size());
                    // 点击位置可能没有弹幕，所以这里要判空
                    BaseDanmaku latest = danmakus.last();
                    if (null != latest) {
                        Log.d("DFM", "onDanmakuClick: text of latest danmaku:" + latest.text);
                        String accid = latest.tag.toString();
                        if (!TextUtils.isEmpty(accid)) Routers.open(ContextHolder.getContext(), RouterUrl.getRouterUrl(String.format("mine/PersonProfile?accid=%1$s", accid)));
                    } else flag = false;
                    return flag;
                }

                @Override
                public boolean onDanmakuLongClick(IDanmakus danmakus) {
                    return false;
                }

                @Override
                public boolean onViewClick(IDanmakuView view) {
                    return false;
                }
            });

            // Prepares with the empty parser and this context, which triggers prepared() above.
            // The FPS overlay stays hidden and drawing cache is on.
            binding.svDanmaku.prepare(parser, danmuContext);
            binding.svDanmaku.showFPS(false);
            binding.svDanmaku.enableDanmakuDrawingCache(true);
        }
    }

    /**
     * Creates a right-to-left scrolling entry, stamped with the view's current time so it appears
     * right away, at 16 sp converted by sp2px. Its shadow color is fixed whatever the caller
     * passes, and borderColor is set only when withBorder is true. The tag stores accid for the
     * click handler.
     */
    public void addDanmaku(String content, boolean withBorder,String accid,int textColor,int borderColor) {
        BaseDanmaku danmaku = danmuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        danmaku.text = content;
        danmaku.padding = 5;
        danmaku.textSize = sp2px(16);
        danmaku.textColor = textColor;
        danmaku.tag = accid;

        danmaku.setTime(binding.svDanmaku.getCurrentTime());
        danmaku.textShadowColor = Color.parseColor("#fa754c");//描边颜色，0 表示无描边
        if (withBorder) danmaku.borderColor = borderColor;
        binding.svDanmaku.addDanmaku(danmaku);
    }

    /**
     * Same as the other overload, except the caller picks the shadow color and no border is ever
     * set.
     */
    public void addDanmaku(String content,String accid,int textColor,int textShadowColor) {
        BaseDanmaku danmaku = danmuContext.mDanmakuFactory.createDanmaku(BaseDanmaku.TYPE_SCROLL_RL);
        danmaku.text = content;
        danmaku.padding = 5;
        danmaku.textSize = sp2px(16);
        danmaku.textColor = textColor;
        danmaku.tag = accid;
        danmaku.setTime(binding.svDanmaku.getCurrentTime());
        danmaku.textShadowColor = textShadowColor;//描边颜色，0 表示无描边
        binding.svDanmaku.addDanmaku(danmaku);
    }

    /**
     * Background loop that runs while showDanmaku is true. Each pass draws a random value from 0
     * to 299, writes it twice as the text (42 gives "4242"), tags the entry with the current
     * account, gives it random colors and no border, then sleeps that many milliseconds.
     */
    private void generateSomeDanmaku() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (showDanmaku) {
                    int time = new Random().nextInt(300);
                    String content  = "" + time+time;
                    addDanmaku(content, false,NimUIKit.getAccount(),Color.parseColor(DrawableTintUtil.getRandColor()),Color.parseColor(DrawableTintUtil.getRandColor()));
                    long l = time;
                    try {
                        Thread.sleep(l);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Multiplies by the font scaled density and adds 0.5 before truncating, which rounds to the
     * nearest pixel. For example, 16 sp at scaledDensity 3.0 gives 48.5, which becomes 48.
     */
    public int sp2px(float spValue) {
        final float fontScale = mContext.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
    /**
     * Adapter given to the SpannedCacheStuffer in initDanmuView. Before drawing an entry whose
     * text is Spanned, it starts a separate thread.
     */
    private BaseCacheStuffer.Proxy mCacheStufferAdapter = new BaseCacheStuffer.Proxy() {
        private Drawable mDrawable;

        @Override
        public void prepareDrawing(final BaseDanmaku danmaku, boolean fromWorkerThread) {
            if (danmaku.text instanceof Spanned) {
                new Thread() {
                    @Override
                    public void run() {
                    }
                }.start();
            }
        }

        @Override
        public void releaseResource(BaseDanmaku danmaku) {
        }
    };
    //======================================================================================

    public void onPause(){
        // Pauses only a prepared view; onResume resumes it under the matching condition.
        if (binding.svDanmaku != null&&binding.svDanmaku.isPrepared()) {
            binding.svDanmaku.pause(); //暂停弹幕
        }
    }
}
