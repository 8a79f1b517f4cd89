/*
 * Declares an empty type with no fields; only its class identity carries meaning.
 */
package com.calverex.social.circle.module.mine.viewModel;

public class UpdateMsgEvent {
}
