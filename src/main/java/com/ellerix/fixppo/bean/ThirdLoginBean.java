/*
 * Collects the profile fields for a third-party sign-in and fills them from a Google account
 * through the conversion method.
 */
package com.ellerix.fixppo.bean;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public class ThirdLoginBean {
    public String email;
    public String username;
    public String head_photo;
    public String first_name;
    public String last_name;
    public String state;
    public String software_code;

    /**
     * Writes into this same instance and returns it. A null account returns null and leaves every
     * field unchanged, and state and software_code are never set here.
     */
    public ThirdLoginBean GoogleSignInAccountToBean(GoogleSignInAccount account) {
        if (account == null) return null;
        email = account.getEmail();
        username = account.getDisplayName();
        // getPhotoUrl may return null, so it is checked before toString to avoid a
        // NullPointerException.
        head_photo = account.getPhotoUrl() == null ? null : account.getPhotoUrl().toString();
        first_name = account.getGivenName();
        last_name = account.getFamilyName();
        return this;
    }
}
