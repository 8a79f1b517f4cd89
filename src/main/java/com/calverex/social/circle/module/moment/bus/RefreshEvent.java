/*
 * Empty class with no state, so instances are told apart only by their type.
 */
package com.calverex.social.circle.module.moment.bus;

public class RefreshEvent {
}
