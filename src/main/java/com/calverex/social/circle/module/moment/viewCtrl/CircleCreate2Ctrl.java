/*
 * Drives step one of circle creation through data binding. Six plain category buttons go straight
 * to step two, passing the category as type with an empty sub. Four expandable groups each own a
 * list model, filled once in the constructor from a fixed label array. Each group also has a
 * visibility flag and an arrow view, which toggle flips together. Each group opens and closes on
 * its own, so several can be open at once.
 */
package com.calverex.social.circle.module.moment.viewCtrl;

import android.databinding.ObservableField;
import android.view.View;

import com.calverex.social.circle.common.RouterUrl;
import com.calverex.social.circle.common.utils.Util;
import com.calverex.social.circle.databinding.ActMomentCreateStep2Binding;
import com.calverex.social.circle.module.moment.viewModel.IndustryItemVM;
import com.calverex.social.circle.module.moment.viewModel.IndustryModel;
import com.calverex.social.circle.module.moment.viewModel.IntrestingItemVM;
import com.calverex.social.circle.module.moment.viewModel.IntrestingModel;
import com.calverex.social.circle.module.moment.viewModel.LifeItemVM;
import com.calverex.social.circle.module.moment.viewModel.LifeModel;
import com.calverex.social.circle.module.moment.viewModel.StudyExamItemVM;
import com.calverex.social.circle.module.moment.viewModel.StudyExamModel;
import com.github.mzule.activityrouter.router.Routers;

/**
 * 创建社圈第一步：选圈子类型。前六类直接进入第二步；行业交流、兴趣爱好、生活休闲、学习考试
 * 点开后列出子类，点子类进入第二步（见各 Model）。
 */
public class CircleCreate2Ctrl {

    /**
     * Sub-items are listed in the order of these labels.
     */
    private static final String[] INDUSTRY = {"互联网", "金融", "教育", "医疗", "房地产", "制造业", "餐饮", "传媒"};
    private static final String[] INTRESTING = {"摄影", "旅行", "音乐", "读书", "运动健身", "动漫", "宠物", "手工"};
    private static final String[] LIFE = {"美食", "购物", "亲子", "家居", "同城活动", "健康养生"};
    private static final String[] STUDY = {"考研", "公务员", "英语", "职业资格", "留学", "高考"};

    public final ObservableField<Boolean> showHySelect = new ObservableField<>(false);
    public final ObservableField<Boolean> showIntrestingSelect = new ObservableField<>(false);
    public final ObservableField<Boolean> showLifeSelect = new ObservableField<>(false);
    public final ObservableField<Boolean> showStudySelect = new ObservableField<>(false);
    /**
     * Model names do not follow group order: viewModel holds interests, viewModel2 life,
     * viewModel3 industry and viewModel4 study.
     */
    public IntrestingModel viewModel = new IntrestingModel();
    public LifeModel viewModel2 = new LifeModel();
    public IndustryModel viewModel3 = new IndustryModel();
    public StudyExamModel viewModel4 = new StudyExamModel();
    private ActMomentCreateStep2Binding binding;

    public CircleCreate2Ctrl(ActMomentCreateStep2Binding binding) {
        this.binding = binding;
        // Fills each model once per controller; the models are created with this instance, so no
        // label is added twice.
        for (String s : INTRESTING) {
            viewModel.items.add(new IntrestingItemVM(s));
        }
        for (String s : LIFE) {
            viewModel2.items.add(new LifeItemVM(s));
        }
        for (String s : INDUSTRY) {
            viewModel3.items.add(new IndustryItemVM(s));
        }
        for (String s : STUDY) {
            viewModel4.items.add(new StudyExamItemVM(s));
        }
    }

    public void back(View view) {
        Util.getActivity(view).finish();
    }

    private void toStepTwo(View view, String type) {
        // sub is always empty here, so the route ends with "sub=" and step two gets only type.
        Routers.open(Util.getActivity(view), RouterUrl.getRouterUrl(String.format("Moment/CircleCreateStepTwo?type=%1$s&sub=%2$s", type, "")));
    }

    public void student(View view) {
        toStepTwo(view, "学生");
    }

    public void worker(View view) {
        toStepTwo(view, "职场");
    }

    public void friend(View view) {
        toStepTwo(view, "朋友");
    }

    public void school(View view) {
        toStepTwo(view, "校友");
    }

    public void game(View view) {
        toStepTwo(view, "游戏");
    }

    public void fans(View view) {
        toStepTwo(view, "粉丝");
    }

    private static void toggle(ObservableField<Boolean> field, View arrow) {
        // A null flag counts as hidden, so the first tap shows the list. For example, false
        // becomes true with the arrow at 180 degrees; a second tap gives false and 0 degrees.
        boolean show = !Boolean.TRUE.equals(field.get());
        field.set(show);
        arrow.setRotation(show ? 180f : 0f);
    }

    public void hySelect(View view) {
        // The arrow views come from the stored binding, so the controller must be built with the
        // binding of this layout.
        toggle(showHySelect, binding.hyArrowDown);
    }

    public void intresingSelect(View view) {
        toggle(showIntrestingSelect, binding.intrestingArrowDown);
    }

    public void lifeSelect(View view) {
        toggle(showLifeSelect, binding.lifeArrowDown);
    }

    public void studySelect(View view) {
        toggle(showStudySelect, binding.studyArrowDown);
    }
}
