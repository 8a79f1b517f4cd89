package com.calverex.social.circle.main.model;

public interface Extras {

    /**
     * Key shared by whoever puts and reads the account extra.
     */
    String EXTRA_ACCOUNT = "account";

}
