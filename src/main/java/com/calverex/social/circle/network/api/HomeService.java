/*
 * Empty interface with no members, so any implementation of it exposes no calls.
 */
package com.calverex.social.circle.network.api;

public interface HomeService {
}
