/*
 * Empty class with no fields or methods that holds no state.
 */
package com.calverex.social.circle.module.mine.viewModel;

public class OauthMo {
}
