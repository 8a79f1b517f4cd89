/*
 * Maps layout resource ids and layout tag strings to their binding classes, and maps numeric
 * binding ids to property names. getLayoutId turns a tag string into the same kind of layout id
 * that getDataBinder switches on, and getDataBinder hands that id and the view to the matching
 * binding class's static bind method. convertBrIdToString works on its own: it indexes a fixed
 * name table held in a nested class. No instance state is kept, so every result depends only on
 * the arguments and that static table.
 */
package android.databinding;

import android.view.View;

import com.calverex.social.circle.R;
import com.calverex.social.circle.databinding.ActAmapActionBinding;
import com.calverex.social.circle.databinding.ActAmapCircleBinding;
import com.calverex.social.circle.databinding.ActAmapPeopleBinding;
import com.calverex.social.circle.databinding.ActBlackListsBinding;
import com.calverex.social.circle.databinding.ActChangePwdBinding;
import com.calverex.social.circle.databinding.ActCicleCheckingBinding;
import com.calverex.social.circle.databinding.ActCircleAllBinding;
import com.calverex.social.circle.databinding.ActCircleInformationBinding;
import com.calverex.social.circle.databinding.ActCircleSelectBinding;
import com.calverex.social.circle.databinding.ActEditBinding;
import com.calverex.social.circle.databinding.ActEditMemberDescBinding;
import com.calverex.social.circle.databinding.ActForgetPwdBinding;
import com.calverex.social.circle.databinding.ActFriendCircleDetailsBinding;
import com.calverex.social.circle.databinding.ActFriendMomentDetailsBinding;
import com.calverex.social.circle.databinding.ActHotEventDetailsBinding;
import com.calverex.social.circle.databinding.ActHotEventsBinding;
import com.calverex.social.circle.databinding.ActIntegralBinding;
import com.calverex.social.circle.databinding.ActIntegralDetailsBinding;
import com.calverex.social.circle.databinding.ActLabelsBinding;
import com.calverex.social.circle.databinding.ActLoginBinding;
import com.calverex.social.circle.databinding.ActMeIntegralBinding;
import com.calverex.social.circle.databinding.ActMessageListBinding;
import com.calverex.social.circle.databinding.ActMineInfoCenterBinding;
import com.calverex.social.circle.databinding.ActMineInfoMoreBinding;
import com.calverex.social.circle.databinding.ActMineInfoSettingBinding;
import com.calverex.social.circle.databinding.ActMomentCardMemberBinding;
import com.calverex.social.circle.databinding.ActMomentCardMemberDetailsBinding;
import com.calverex.social.circle.databinding.ActMomentCompanyBinding;
import com.calverex.social.circle.databinding.ActMomentCreateBinding;
import com.calverex.social.circle.databinding.ActMomentCreateStep2Binding;
import com.calverex.social.circle.databinding.ActMomentCreateStep3Binding;
import com.calverex.social.circle.databinding.ActMomentNearBinding;
import com.calverex.social.circle.databinding.ActMomentRoastBinding;
import com.calverex.social.circle.databinding.ActMyAlbumBinding;
import com.calverex.social.circle.databinding.ActMyContactsBinding;
import com.calverex.social.circle.databinding.ActNoDisturbSettingBinding;
import com.calverex.social.circle.databinding.ActPeopleProfileBinding;
import com.calverex.social.circle.databinding.ActPublishDanmuBinding;
import com.calverex.social.circle.databinding.ActRegisterBinding;
import com.calverex.social.circle.databinding.ActRoleSelectBinding;
import com.calverex.social.circle.databinding.ActScanBinding;
import com.calverex.social.circle.databinding.ActScanCircleCodeBinding;
import com.calverex.social.circle.databinding.ActScanCodeBinding;
import com.calverex.social.circle.databinding.ActSchoolCircleDetailsBinding;
import com.calverex.social.circle.databinding.ActSchoolCircleMeJoinBinding;
import com.calverex.social.circle.databinding.ActSecurityCenterBinding;
import com.calverex.social.circle.databinding.ActSelectManBinding;
import com.calverex.social.circle.databinding.ActSimplePlayBinding;
import com.calverex.social.circle.databinding.ActTaAlbumBinding;
import com.calverex.social.circle.databinding.ActTeamChatCodeBinding;
import com.calverex.social.circle.databinding.ActWithdrawBinding;
import com.calverex.social.circle.databinding.ActWithdrawFillBlankBinding;
import com.calverex.social.circle.databinding.ActWithdrawRecordsBinding;
import com.calverex.social.circle.databinding.ActWithdrawSuccessBinding;
import com.calverex.social.circle.databinding.ActivityProtoTypeBinding;
import com.calverex.social.circle.databinding.ActivityRegProtoBinding;
import com.calverex.social.circle.databinding.AlbumFragBinding;
import com.calverex.social.circle.databinding.CircleFragBinding;
import com.calverex.social.circle.databinding.CircleFriendFragMBinding;
import com.calverex.social.circle.databinding.EventFragBinding;
import com.calverex.social.circle.databinding.FragMeSchoolJoinBinding;
import com.calverex.social.circle.databinding.ItemBlackListBinding;
import com.calverex.social.circle.databinding.ItemCircleJoinBinding;
import com.calverex.social.circle.databinding.ItemCircleManageBinding;
import com.calverex.social.circle.databinding.ItemCircleMemberBinding;
import com.calverex.social.circle.databinding.ItemCommentHotOneBinding;
import com.calverex.social.circle.databinding.ItemCommentStageOneBinding;
import com.calverex.social.circle.databinding.ItemIndustrySelectBinding;
import com.calverex.social.circle.databinding.ItemIntegralDetailsHeaderBinding;
import com.calverex.social.circle.databinding.ItemIntegralDetailsNormalBinding;
import com.calverex.social.circle.databinding.ItemIntegralHeaderBinding;
import com.calverex.social.circle.databinding.ItemIntegralNormalBinding;
import com.calverex.social.circle.databinding.ItemIntrestSuggestBinding;
import com.calverex.social.circle.databinding.ItemIntrestingSelectBinding;
import com.calverex.social.circle.databinding.ItemLifeSelectBinding;
import com.calverex.social.circle.databinding.ItemNearPeopleBinding;
import com.calverex.social.circle.databinding.ItemPushFCommentsBinding;
import com.calverex.social.circle.databinding.ItemSchoolMeJoinBinding;
import com.calverex.social.circle.databinding.ItemSelectFooterManBinding;
import com.calverex.social.circle.databinding.ItemSelectManBinding;
import com.calverex.social.circle.databinding.ItemSelectWhoBinding;
import com.calverex.social.circle.databinding.ItemStudyExamSelectBinding;
import com.calverex.social.circle.databinding.ItemTopCircleJoinBinding;
import com.calverex.social.circle.databinding.ItemWithdrawRecordBinding;
import com.calverex.social.circle.databinding.MessageFragBinding;
import com.calverex.social.circle.databinding.MineFragBinding;
import com.calverex.social.circle.databinding.MomentBaseFragBinding;
import com.calverex.social.circle.databinding.MomentCardMemberFragBinding;
import com.calverex.social.circle.databinding.MomentCompanyFragBinding;
import com.calverex.social.circle.databinding.MomentFragBinding;
import com.calverex.social.circle.databinding.TrendsFragBinding;
import com.calverex.social.circle.databinding.WebViewActBinding;

/**
 * The class is package-private, so only code in android.databinding can reach it, even though
 * getDataBinder itself is public. A layout must appear in both switches to go from tag to binding.
 * If it appears only in getLayoutId, its id reaches getDataBinder and gets null back. If it
 * appears only in getDataBinder, no tag can produce its id.
 */
class DataBinderMapper {
  static final int TARGET_MIN_SDK = 19;

  /**
   * Sets nothing, because the class has no instance fields; an instance only gives access to the
   * instance methods, and any two instances behave identically.
   */
  public DataBinderMapper() {
  }

  /**
   * Returns a binding for a single root view. It matches layoutId against R.layout constants and
   * returns that layout's binding class bind(view, bindingComponent). Neither the view nor the
   * component is inspected here; both are passed on unchanged. Any layoutId without a case gives
   * null, including 0, which getLayoutId returns for an unknown tag, so callers must handle a null
   * result. Example: R.layout.act_login returns ActLoginBinding.bind(view, bindingComponent).
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java accepts only compile-time constants as case labels, so this switch compiles only while
    // the R.layout fields are constant ints. Every case returns at once, so no case falls through
    // into the next.
    switch(layoutId) {
        // Cases follow alphabetical order of layout name, starting with the act_ layouts. The
        // order only helps readers, because a switch picks its case by value and not by position.
        // Keep new entries in order so a layout missing from this list is easy to spot when
        // compared with getLayoutId.
        case R.layout.act_amap_action:
            return ActAmapActionBinding.bind(view, bindingComponent);

        case R.layout.act_amap_circle:
            return ActAmapCircleBinding.bind(view, bindingComponent);

        case R.layout.act_amap_people:
            return ActAmapPeopleBinding.bind(view, bindingComponent);

        case R.layout.act_black_lists:
            return ActBlackListsBinding.bind(view, bindingComponent);

        case R.layout.act_change_pwd:
            return ActChangePwdBinding.bind(view, bindingComponent);

        // act_cicle_checking keeps this spelling in the R.layout constant, the import and the tag
        // string in getLayoutId. Renaming the layout file changes the constant's name, so all
        // three must be updated together or the code stops compiling or the tag stops matching.
        case R.layout.act_cicle_checking:
            return ActCicleCheckingBinding.bind(view, bindingComponent);

        case R.layout.act_circle_all:
            return ActCircleAllBinding.bind(view, bindingComponent);

        case R.layout.act_circle_information:
            return ActCircleInformationBinding.bind(view, bindingComponent);

        case R.layout.act_circle_select:
            return ActCircleSelectBinding.bind(view, bindingComponent);

        case R.layout.act_edit:
            return ActEditBinding.bind(view, bindingComponent);

        case R.layout.act_edit_member_desc:
            return ActEditMemberDescBinding.bind(view, bindingComponent);

        case R.layout.act_forget_pwd:
            return ActForgetPwdBinding.bind(view, bindingComponent);

        case R.layout.act_friend_circle_details:
            return ActFriendCircleDetailsBinding.bind(view, bindingComponent);

        case R.layout.act_friend_moment_details:
            return ActFriendMomentDetailsBinding.bind(view, bindingComponent);

        case R.layout.act_hot_event_details:
            return ActHotEventDetailsBinding.bind(view, bindingComponent);

        case R.layout.act_hot_events:
            return ActHotEventsBinding.bind(view, bindingComponent);

        case R.layout.act_integral:
            return ActIntegralBinding.bind(view, bindingComponent);

        case R.layout.act_integral_details:
            return ActIntegralDetailsBinding.bind(view, bindingComponent);

        case R.layout.act_labels:
            return ActLabelsBinding.bind(view, bindingComponent);

        case R.layout.act_login:
            return ActLoginBinding.bind(view, bindingComponent);

        case R.layout.act_me_integral:
            return ActMeIntegralBinding.bind(view, bindingComponent);

        case R.layout.act_message_list:
            return ActMessageListBinding.bind(view, bindingComponent);

        case R.layout.act_mine_info_center:
            return ActMineInfoCenterBinding.bind(view, bindingComponent);

        case R.layout.act_mine_info_more:
            return ActMineInfoMoreBinding.bind(view, bindingComponent);

        case R.layout.act_mine_info_setting:
            return ActMineInfoSettingBinding.bind(view, bindingComponent);

        case R.layout.act_moment_card_member:
            return ActMomentCardMemberBinding.bind(view, bindingComponent);

        case R.layout.act_moment_card_member_details:
            return ActMomentCardMemberDetailsBinding.bind(view, bindingComponent);

        case R.layout.act_moment_company:
            return ActMomentCompanyBinding.bind(view, bindingComponent);

        case R.layout.act_moment_create:
            return ActMomentCreateBinding.bind(view, bindingComponent);

        // The three act_moment_create layouts are separate ids with separate binding classes.
        // Nothing in this method links one step to another, so each screen's caller must pass its
        // own id.
        case R.layout.act_moment_create_step2:
            return ActMomentCreateStep2Binding.bind(view, bindingComponent);

        case R.layout.act_moment_create_step3:
            return ActMomentCreateStep3Binding.bind(view, bindingComponent);

        case R.layout.act_moment_near:
            return ActMomentNearBinding.bind(view, bindingComponent);

        case R.layout.act_moment_roast:
            return ActMomentRoastBinding.bind(view, bindingComponent);

        case R.layout.act_my_album:
            return ActMyAlbumBinding.bind(view, bindingComponent);

        case R.layout.act_my_contacts:
            return ActMyContactsBinding.bind(view, bindingComponent);

        case R.layout.act_no_disturb_setting:
            return ActNoDisturbSettingBinding.bind(view, bindingComponent);

        case R.layout.act_people_profile:
            return ActPeopleProfileBinding.bind(view, bindingComponent);

        case R.layout.act_publish_danmu:
            return ActPublishDanmuBinding.bind(view, bindingComponent);

        case R.layout.act_register:
            return ActRegisterBinding.bind(view, bindingComponent);

        case R.layout.act_role_select:
            return ActRoleSelectBinding.bind(view, bindingComponent);

        // act_scan, act_scan_circle_code and act_scan_code are matched by exact integer id, not by
        // any name prefix, so each returns its own binding type.
        case R.layout.act_scan:
            return ActScanBinding.bind(view, bindingComponent);

        case R.layout.act_scan_circle_code:
            return ActScanCircleCodeBinding.bind(view, bindingComponent);

        case R.layout.act_scan_code:
            return ActScanCodeBinding.bind(view, bindingComponent);

        case R.layout.act_school_circle_details:
            return ActSchoolCircleDetailsBinding.bind(view, bindingComponent);

        case R.layout.act_school_circle_me_join:
            return ActSchoolCircleMeJoinBinding.bind(view, bindingComponent);

        case R.layout.act_security_center:
            return ActSecurityCenterBinding.bind(view, bindingComponent);

        case R.layout.act_select_man:
            return ActSelectManBinding.bind(view, bindingComponent);

        case R.layout.act_simple_play:
            return ActSimplePlayBinding.bind(view, bindingComponent);

        case R.layout.act_ta_album:
            return ActTaAlbumBinding.bind(view, bindingComponent);

        case R.layout.act_team_chat_code:
            return ActTeamChatCodeBinding.bind(view, bindingComponent);

        case R.layout.act_withdraw:
            return ActWithdrawBinding.bind(view, bindingComponent);

        case R.layout.act_withdraw_fill_blank:
            return ActWithdrawFillBlankBinding.bind(view, bindingComponent);

        case R.layout.act_withdraw_records:
            return ActWithdrawRecordsBinding.bind(view, bindingComponent);

        case R.layout.act_withdraw_success:
            return ActWithdrawSuccessBinding.bind(view, bindingComponent);

        // The activity_ layouts use a different name prefix from the act_ ones but go through
        // exactly the same bind call, so the prefix has no effect on behaviour here.
        case R.layout.activity_proto_type:
            return ActivityProtoTypeBinding.bind(view, bindingComponent);

        case R.layout.activity_reg_proto:
            return ActivityRegProtoBinding.bind(view, bindingComponent);

        // From here on come layouts whose names carry a frag marker, then the item_ layouts. They
        // use the same bind call as the others, so this method treats a list row exactly like any
        // other layout.
        case R.layout.album_frag:
            return AlbumFragBinding.bind(view, bindingComponent);

        case R.layout.circle_frag:
            return CircleFragBinding.bind(view, bindingComponent);

        case R.layout.circle_friend_frag_m:
            return CircleFriendFragMBinding.bind(view, bindingComponent);

        case R.layout.event_frag:
            return EventFragBinding.bind(view, bindingComponent);

        case R.layout.frag_me_school_join:
            return FragMeSchoolJoinBinding.bind(view, bindingComponent);

        // For item_ layouts, the returned object is the same kind of binding as for any other
        // case. Whether it is bound once or again for each row is decided by the caller, not here.
        case R.layout.item_black_list:
            return ItemBlackListBinding.bind(view, bindingComponent);

        case R.layout.item_circle_join:
            return ItemCircleJoinBinding.bind(view, bindingComponent);

        case R.layout.item_circle_manage:
            return ItemCircleManageBinding.bind(view, bindingComponent);

        case R.layout.item_circle_member:
            return ItemCircleMemberBinding.bind(view, bindingComponent);

        case R.layout.item_comment_hot_one:
            return ItemCommentHotOneBinding.bind(view, bindingComponent);

        case R.layout.item_comment_stage_one:
            return ItemCommentStageOneBinding.bind(view, bindingComponent);

        case R.layout.item_industry_select:
            return ItemIndustrySelectBinding.bind(view, bindingComponent);

        // The integral header and normal layouts come as two pairs, each layout with its own
        // binding class. Passing the id of the wrong one of a pair simply returns a binding of the
        // other class; this method cannot detect that mix-up.
        case R.layout.item_integral_details_header:
            return ItemIntegralDetailsHeaderBinding.bind(view, bindingComponent);

        case R.layout.item_integral_details_normal:
            return ItemIntegralDetailsNormalBinding.bind(view, bindingComponent);

        case R.layout.item_integral_header:
            return ItemIntegralHeaderBinding.bind(view, bindingComponent);

        case R.layout.item_integral_normal:
            return ItemIntegralNormalBinding.bind(view, bindingComponent);

        case R.layout.item_intrest_suggest:
            return ItemIntrestSuggestBinding.bind(view, bindingComponent);

        case R.layout.item_intresting_select:
            return ItemIntrestingSelectBinding.bind(view, bindingComponent);

        case R.layout.item_life_select:
            return ItemLifeSelectBinding.bind(view, bindingComponent);

        case R.layout.item_near_people:
            return ItemNearPeopleBinding.bind(view, bindingComponent);

        case R.layout.item_push_f_comments:
            return ItemPushFCommentsBinding.bind(view, bindingComponent);

        case R.layout.item_school_me_join:
            return ItemSchoolMeJoinBinding.bind(view, bindingComponent);

        case R.layout.item_select_footer_man:
            return ItemSelectFooterManBinding.bind(view, bindingComponent);

        case R.layout.item_select_man:
            return ItemSelectManBinding.bind(view, bindingComponent);

        case R.layout.item_select_who:
            return ItemSelectWhoBinding.bind(view, bindingComponent);

        case R.layout.item_study_exam_select:
            return ItemStudyExamSelectBinding.bind(view, bindingComponent);

        case R.layout.item_top_circle_join:
            return ItemTopCircleJoinBinding.bind(view, bindingComponent);

        case R.layout.item_withdraw_record:
            return ItemWithdrawRecordBinding.bind(view, bindingComponent);

        // message_frag through trends_frag put the frag marker at the end of the name, while
        // frag_me_school_join, earlier in the list, puts it first. Alphabetical order therefore
        // places them far apart, so search by the full name before adding a case.
        case R.layout.message_frag:
            return MessageFragBinding.bind(view, bindingComponent);

        case R.layout.mine_frag:
            return MineFragBinding.bind(view, bindingComponent);

        case R.layout.moment_base_frag:
            return MomentBaseFragBinding.bind(view, bindingComponent);

        case R.layout.moment_card_member_frag:
            return MomentCardMemberFragBinding.bind(view, bindingComponent);

        case R.layout.moment_company_frag:
            return MomentCompanyFragBinding.bind(view, bindingComponent);

        case R.layout.moment_frag:
            return MomentFragBinding.bind(view, bindingComponent);

        case R.layout.trends_frag:
            return TrendsFragBinding.bind(view, bindingComponent);

        // This is the last case. A layout added after it also needs a tag case in getLayoutId, or
        // no tag will ever lead to it.
        case R.layout.web_view_act:
            return WebViewActBinding.bind(view, bindingComponent);
    }
    // Reached for any id without a case, such as a layout that has no binding class. Returning
    // null instead of throwing leaves the handling to the caller.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It ignores all three arguments
   * and returns null for every input, so a caller on this path must handle a null binding.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
    return null;
  }

  /**
   * Turns a view tag into a layout id, or 0 when the tag is null or matches none of the known
   * strings. Each accepted tag has the form layout/<layout name>_0. Example: "layout/act_login_0"
   * reaches its case through its hash, passes the equals check and returns R.layout.act_login.
   * "layout/act_login_1" equals none of the listed strings, so whichever case its hash might reach
   * ends in break, and 0 is returned.
   */
  int getLayoutId(String tag) {
    // This check must come first: calling hashCode on a null tag would throw NullPointerException,
    // so a view with no tag is reported as 0 instead.
    if (tag == null) {
      return 0;
    }
    // The hash is computed once and used as the switch key. A lookup therefore costs one hash of
    // the string plus at most one equals comparison, rather than comparing the tag against every
    // known string in turn.
    final int code = tag.hashCode();
    // Each case constant is paired with the tag string checked inside that case. The constants run
    // from most negative to most positive, which has no effect on matching. If a layout is
    // renamed, its string and its constant must change together. The constant is compared with the
    // hashCode of the incoming tag, so a constant that no longer fits the new string leaves that
    // tag unmatched, and it yields 0.
    switch(code) {
      case -2118626719: {
        // The equals check makes the match exact. Two different strings can share a hash, and
        // without this test an unrelated tag with the same hash would be taken for
        // act_moment_create_step2.
        if(tag.equals("layout/act_moment_create_step2_0")) {
          return R.layout.act_moment_create_step2;
        }
        // When the hash matches but the string does not, break leaves the switch and the method
        // reaches return 0, the same result as a hash with no case at all.
        break;
      }
      case -2118625758: {
        if(tag.equals("layout/act_moment_create_step3_0")) {
          return R.layout.act_moment_create_step3;
        }
        break;
      }
      case -2043753927: {
        if(tag.equals("layout/act_amap_action_0")) {
          return R.layout.act_amap_action;
        }
        break;
      }
      case -2001608367: {
        if(tag.equals("layout/act_withdraw_success_0")) {
          return R.layout.act_withdraw_success;
        }
        break;
      }
      case -1973231315: {
        if(tag.equals("layout/event_frag_0")) {
          return R.layout.event_frag;
        }
        break;
      }
      case -1963129255: {
        if(tag.equals("layout/act_message_list_0")) {
          return R.layout.act_message_list;
        }
        break;
      }
      case -1954206768: {
        if(tag.equals("layout/act_withdraw_records_0")) {
          return R.layout.act_withdraw_records;
        }
        break;
      }
      case -1916243363: {
        if(tag.equals("layout/act_mine_info_more_0")) {
          return R.layout.act_mine_info_more;
        }
        break;
      }
      case -1885943213: {
        if(tag.equals("layout/act_amap_circle_0")) {
          return R.layout.act_amap_circle;
        }
        break;
      }
      case -1858209817: {
        if(tag.equals("layout/item_integral_details_header_0")) {
          return R.layout.item_integral_details_header;
        }
        break;
      }
      case -1765026275: {
        if(tag.equals("layout/moment_frag_0")) {
          return R.layout.moment_frag;
        }
        break;
      }
      case -1727579249: {
        if(tag.equals("layout/item_select_man_0")) {
          return R.layout.item_select_man;
        }
        break;
      }
      case -1718134541: {
        if(tag.equals("layout/item_select_who_0")) {
          return R.layout.item_select_who;
        }
        break;
      }
      case -1683158236: {
        if(tag.equals("layout/act_edit_member_desc_0")) {
          return R.layout.act_edit_member_desc;
        }
        break;
      }
      case -1664599737: {
        if(tag.equals("layout/item_industry_select_0")) {
          return R.layout.item_industry_select;
        }
        break;
      }
      case -1564217454: {
        if(tag.equals("layout/item_intrest_suggest_0")) {
          return R.layout.item_intrest_suggest;
        }
        break;
      }
      case -1468709276: {
        if(tag.equals("layout/item_integral_normal_0")) {
          return R.layout.item_integral_normal;
        }
        break;
      }
      // act_moment_card_member and act_moment_card_member_details have separate cases. Because
      // equals compares whole strings, the longer tag can never be accepted here even though it
      // starts with this one.
      case -1458532115: {
        if(tag.equals("layout/act_moment_card_member_0")) {
          return R.layout.act_moment_card_member;
        }
        break;
      }
      case -1422195407: {
        if(tag.equals("layout/act_change_pwd_0")) {
          return R.layout.act_change_pwd;
        }
        break;
      }
      case -1298004608: {
        if(tag.equals("layout/act_circle_information_0")) {
          return R.layout.act_circle_information;
        }
        break;
      }
      case -1042650729: {
        if(tag.equals("layout/moment_base_frag_0")) {
          return R.layout.moment_base_frag;
        }
        break;
      }
      case -1005486644: {
        if(tag.equals("layout/act_withdraw_fill_blank_0")) {
          return R.layout.act_withdraw_fill_blank;
        }
        break;
      }
      case -957673370: {
        if(tag.equals("layout/act_moment_near_0")) {
          return R.layout.act_moment_near;
        }
        break;
      }
      case -874774194: {
        if(tag.equals("layout/act_scan_code_0")) {
          return R.layout.act_scan_code;
        }
        break;
      }
      case -815448749: {
        if(tag.equals("layout/act_security_center_0")) {
          return R.layout.act_security_center;
        }
        break;
      }
      case -680177789: {
        if(tag.equals("layout/activity_reg_proto_0")) {
          return R.layout.activity_reg_proto;
        }
        break;
      }
      case -659697331: {
        if(tag.equals("layout/circle_frag_0")) {
          return R.layout.circle_frag;
        }
        break;
      }
      case -603089424: {
        if(tag.equals("layout/item_study_exam_select_0")) {
          return R.layout.item_study_exam_select;
        }
        break;
      }
      case -593404448: {
        if(tag.equals("layout/act_ta_album_0")) {
          return R.layout.act_ta_album;
        }
        break;
      }
      case -532912142: {
        if(tag.equals("layout/act_integral_details_0")) {
          return R.layout.act_integral_details;
        }
        break;
      }
      case -262679321: {
        if(tag.equals("layout/trends_frag_0")) {
          return R.layout.trends_frag;
        }
        break;
      }
      case -249640132: {
        if(tag.equals("layout/act_people_profile_0")) {
          return R.layout.act_people_profile;
        }
        break;
      }
      case -224767692: {
        if(tag.equals("layout/act_black_lists_0")) {
          return R.layout.act_black_lists;
        }
        break;
      }
      case -192427080: {
        if(tag.equals("layout/album_frag_0")) {
          return R.layout.album_frag;
        }
        break;
      }
      case -180697716: {
        if(tag.equals("layout/act_school_circle_me_join_0")) {
          return R.layout.act_school_circle_me_join;
        }
        break;
      }
      case -168279659: {
        if(tag.equals("layout/act_no_disturb_setting_0")) {
          return R.layout.act_no_disturb_setting;
        }
        break;
      }
      case -145042182: {
        if(tag.equals("layout/act_moment_create_0")) {
          return R.layout.act_moment_create;
        }
        break;
      }
      case -81712983: {
        if(tag.equals("layout/act_moment_roast_0")) {
          return R.layout.act_moment_roast;
        }
        break;
      }
      case -55676220: {
        if(tag.equals("layout/act_role_select_0")) {
          return R.layout.act_role_select;
        }
        break;
      }
      case -33174446: {
        if(tag.equals("layout/act_amap_people_0")) {
          return R.layout.act_amap_people;
        }
        break;
      }
      case 68707871: {
        if(tag.equals("layout/moment_company_frag_0")) {
          return R.layout.moment_company_frag;
        }
        break;
      }
      case 101122077: {
        if(tag.equals("layout/act_school_circle_details_0")) {
          return R.layout.act_school_circle_details;
        }
        break;
      }
      case 129659129: {
        if(tag.equals("layout/web_view_act_0")) {
          return R.layout.web_view_act;
        }
        break;
      }
      // act_edit and act_edit_member_desc are kept apart the same way: a shared prefix cannot
      // cause a wrong id, because the full string must match.
      case 133911437: {
        if(tag.equals("layout/act_edit_0")) {
          return R.layout.act_edit;
        }
        break;
      }
      case 179346058: {
        if(tag.equals("layout/item_integral_header_0")) {
          return R.layout.item_integral_header;
        }
        break;
      }
      case 319577358: {
        if(tag.equals("layout/act_hot_events_0")) {
          return R.layout.act_hot_events;
        }
        break;
      }
      case 352955935: {
        if(tag.equals("layout/act_my_album_0")) {
          return R.layout.act_my_album;
        }
        break;
      }
      case 365293352: {
        if(tag.equals("layout/act_publish_danmu_0")) {
          return R.layout.act_publish_danmu;
        }
        break;
      }
      case 388938925: {
        if(tag.equals("layout/activity_proto_type_0")) {
          return R.layout.activity_proto_type;
        }
        break;
      }
      case 397343133: {
        if(tag.equals("layout/act_mine_info_center_0")) {
          return R.layout.act_mine_info_center;
        }
        break;
      }
      case 404519690: {
        if(tag.equals("layout/act_hot_event_details_0")) {
          return R.layout.act_hot_event_details;
        }
        break;
      }
      case 409729328: {
        if(tag.equals("layout/act_moment_card_member_details_0")) {
          return R.layout.act_moment_card_member_details;
        }
        break;
      }
      case 529279356: {
        if(tag.equals("layout/item_push_f_comments_0")) {
          return R.layout.item_push_f_comments;
        }
        break;
      }
      // "layout/act_scan_0" is compared whole, so the act_scan_code and act_scan_circle_code tags
      // never match in this case; each reaches only its own case and its own layout id.
      case 533551936: {
        if(tag.equals("layout/act_scan_0")) {
          return R.layout.act_scan;
        }
        break;
      }
      case 547165109: {
        if(tag.equals("layout/act_circle_all_0")) {
          return R.layout.act_circle_all;
        }
        break;
      }
      case 547861913: {
        if(tag.equals("layout/item_top_circle_join_0")) {
          return R.layout.item_top_circle_join;
        }
        break;
      }
      case 573296578: {
        if(tag.equals("layout/act_labels_0")) {
          return R.layout.act_labels;
        }
        break;
      }
      case 590305322: {
        if(tag.equals("layout/act_circle_select_0")) {
          return R.layout.act_circle_select;
        }
        break;
      }
      case 648462953: {
        if(tag.equals("layout/item_life_select_0")) {
          return R.layout.item_life_select;
        }
        break;
      }
      case 655416341: {
        if(tag.equals("layout/act_team_chat_code_0")) {
          return R.layout.act_team_chat_code;
        }
        break;
      }
      case 707517530: {
        if(tag.equals("layout/act_select_man_0")) {
          return R.layout.act_select_man;
        }
        break;
      }
      case 788702145: {
        if(tag.equals("layout/item_integral_details_normal_0")) {
          return R.layout.item_integral_details_normal;
        }
        break;
      }
      case 828721715: {
        if(tag.equals("layout/act_friend_circle_details_0")) {
          return R.layout.act_friend_circle_details;
        }
        break;
      }
      case 842274147: {
        if(tag.equals("layout/item_select_footer_man_0")) {
          return R.layout.item_select_footer_man;
        }
        break;
      }
      case 843276176: {
        if(tag.equals("layout/item_near_people_0")) {
          return R.layout.item_near_people;
        }
        break;
      }
      case 911532463: {
        if(tag.equals("layout/act_integral_0")) {
          return R.layout.act_integral;
        }
        break;
      }
      case 943970534: {
        if(tag.equals("layout/act_register_0")) {
          return R.layout.act_register;
        }
        break;
      }
      case 967003462: {
        if(tag.equals("layout/item_intresting_select_0")) {
          return R.layout.item_intresting_select;
        }
        break;
      }
      case 1047933408: {
        if(tag.equals("layout/message_frag_0")) {
          return R.layout.message_frag;
        }
        break;
      }
      case 1073747699: {
        if(tag.equals("layout/item_circle_member_0")) {
          return R.layout.item_circle_member;
        }
        break;
      }
      case 1184315277: {
        if(tag.equals("layout/act_withdraw_0")) {
          return R.layout.act_withdraw;
        }
        break;
      }
      case 1229812142: {
        if(tag.equals("layout/act_forget_pwd_0")) {
          return R.layout.act_forget_pwd;
        }
        break;
      }
      case 1408527293: {
        if(tag.equals("layout/act_scan_circle_code_0")) {
          return R.layout.act_scan_circle_code;
        }
        break;
      }
      case 1456231878: {
        if(tag.equals("layout/act_cicle_checking_0")) {
          return R.layout.act_cicle_checking;
        }
        break;
      }
      case 1488409443: {
        if(tag.equals("layout/act_friend_moment_details_0")) {
          return R.layout.act_friend_moment_details;
        }
        break;
      }
      case 1489578706: {
        if(tag.equals("layout/act_me_integral_0")) {
          return R.layout.act_me_integral;
        }
        break;
      }
      case 1577241167: {
        if(tag.equals("layout/item_comment_stage_one_0")) {
          return R.layout.item_comment_stage_one;
        }
        break;
      }
      case 1611873802: {
        if(tag.equals("layout/act_mine_info_setting_0")) {
          return R.layout.act_mine_info_setting;
        }
        break;
      }
      case 1745304362: {
        if(tag.equals("layout/mine_frag_0")) {
          return R.layout.mine_frag;
        }
        break;
      }
      case 1768719528: {
        if(tag.equals("layout/circle_friend_frag_m_0")) {
          return R.layout.circle_friend_frag_m;
        }
        break;
      }
      case 1818530597: {
        if(tag.equals("layout/act_my_contacts_0")) {
          return R.layout.act_my_contacts;
        }
        break;
      }
      case 1818559070: {
        if(tag.equals("layout/item_school_me_join_0")) {
          return R.layout.item_school_me_join;
        }
        break;
      }
      case 1831789735: {
        if(tag.equals("layout/frag_me_school_join_0")) {
          return R.layout.frag_me_school_join;
        }
        break;
      }
      case 1840714099: {
        if(tag.equals("layout/moment_card_member_frag_0")) {
          return R.layout.moment_card_member_frag;
        }
        break;
      }
      case 1846452990: {
        if(tag.equals("layout/item_circle_manage_0")) {
          return R.layout.item_circle_manage;
        }
        break;
      }
      case 1864019843: {
        if(tag.equals("layout/item_circle_join_0")) {
          return R.layout.item_circle_join;
        }
        break;
      }
      case 1877630622: {
        if(tag.equals("layout/item_comment_hot_one_0")) {
          return R.layout.item_comment_hot_one;
        }
        break;
      }
      case 1947018368: {
        if(tag.equals("layout/act_simple_play_0")) {
          return R.layout.act_simple_play;
        }
        break;
      }
      case 2016393136: {
        if(tag.equals("layout/item_withdraw_record_0")) {
          return R.layout.item_withdraw_record;
        }
        break;
      }
      case 2082443073: {
        if(tag.equals("layout/act_moment_company_0")) {
          return R.layout.act_moment_company;
        }
        break;
      }
      case 2086607560: {
        if(tag.equals("layout/act_login_0")) {
          return R.layout.act_login;
        }
        break;
      }
      case 2129713942: {
        if(tag.equals("layout/item_black_list_0")) {
          return R.layout.item_black_list;
        }
        break;
      }
    }
    // Reached for a non-null tag whose hash has no case, or whose hash matched but whose string
    // did not. Android resource ids are never 0, so callers can test for 0 before calling
    // getDataBinder. Passing 0 on to getDataBinder would return null anyway, since no case there
    // matches it.
    return 0;
  }

  /**
   * Looks up the property name for a numeric id by using the id as an index into
   * InnerBrLookup.sKeys. Ids and array positions must stay aligned, so inserting or removing a
   * name shifts every id after it.
   */
  String convertBrIdToString(int id) {
    // Rejects ids outside the array before indexing, so a bad id gives null instead of
    // ArrayIndexOutOfBoundsException. Example: -1 returns null, 0 returns "_all", 1 returns
    // "accid", and sKeys.length - 1 returns the last name, "withdrawMoney". An id equal to
    // sKeys.length returns null.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Returns the array element itself; since Java strings are immutable, the caller cannot change
    // the stored name through it.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Keeps the name table in a nested class. The JVM builds the array only when InnerBrLookup is
   * first initialized, which happens on the first access to sKeys in convertBrIdToString, not when
   * DataBinderMapper is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The position of each name is the numeric id convertBrIdToString accepts, with "_all" at
     * position 0. Names are listed in ascending character order, with uppercase sorting before
     * lowercase ("bAlias" before "balance", "nickName" before "nickname"). Near-identical names
     * such as nick, nickName and nickname, or circleNum, circleNumber and circleNumer, each hold
     * their own id. The field is static and not final, so one array is shared by every caller.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"accid"
      ,"account"
      ,"actionType"
      ,"address"
      ,"adm"
      ,"admin"
      ,"area"
      ,"avatar"
      ,"bAlias"
      ,"balance"
      ,"bankName"
      ,"bankPhone"
      ,"canDelete"
      ,"canReport"
      ,"canWithdraw"
      ,"cardNum"
      ,"circleNum"
      ,"circleNumber"
      ,"circleNumer"
      ,"codeEnable"
      ,"commentCount"
      ,"content"
      ,"countNum"
      ,"create"
      ,"dateTime"
      ,"desc"
      ,"describes"
      ,"distance"
      ,"done"
      ,"enable"
      ,"expand"
      ,"filterTips"
      ,"friend"
      ,"haedImg"
      ,"hasImage"
      ,"hasTxt"
      ,"hasVideo"
      ,"headImg"
      ,"icon"
      ,"id"
      ,"imgUrl"
      ,"imgUrls"
      ,"isLike"
      ,"item"
      ,"joined"
      ,"label"
      ,"labels"
      ,"like"
      ,"likeCount"
      ,"logo"
      ,"logoUrl"
      ,"lookCount"
      ,"mcount"
      ,"memCount"
      ,"momentCount"
      ,"mommentCount"
      ,"money"
      ,"name"
      ,"newMommentCount"
      ,"nick"
      ,"nickName"
      ,"nickname"
      ,"oldPassWord"
      ,"password"
      ,"phone"
      ,"pic"
      ,"position"
      ,"progressCur"
      ,"progressMax"
      ,"pwd"
      ,"repwd"
      ,"reward"
      ,"rewarded"
      ,"scIcon"
      ,"schoolName"
      ,"score"
      ,"selected"
      ,"self"
      ,"sex"
      ,"sexImg"
      ,"sexStr"
      ,"showBottom"
      ,"showCY"
      ,"showDelete"
      ,"showDone"
      ,"showGLY"
      ,"showMultiImg"
      ,"showQZ"
      ,"showState"
      ,"showTop"
      ,"showTransManager"
      ,"showUrlTips"
      ,"showVideo"
      ,"sign"
      ,"state"
      ,"stateInfo"
      ,"str"
      ,"subComments"
      ,"subTitle"
      ,"ti"
      ,"time"
      ,"title"
      ,"type"
      ,"unitNum"
      ,"userName"
      ,"valid"
      ,"validCode"
      ,"validStr"
      ,"video"
      ,"videoBg"
      ,"videoUrl"
      ,"viewCtrl"
      ,"withdrawMoney"};
  }
}
