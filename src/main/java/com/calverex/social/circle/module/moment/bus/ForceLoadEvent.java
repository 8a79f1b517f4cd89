/*
 * Empty class with no fields or methods; only its type carries meaning.
 */
package com.calverex.social.circle.module.moment.bus;

public class ForceLoadEvent {
}
