package com.calverex.social.circle.module.moment.viewModel.receive;

/**
 * 活动评论的返回类型。
 */
public class UniversityRec {
}
