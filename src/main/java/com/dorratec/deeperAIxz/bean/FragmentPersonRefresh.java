/*
 * Carries a public, mutable login flag; getInstance just returns a new instance around the given
 * value.
 */
package com.dorratec.deeperAIxz.bean;

public class FragmentPersonRefresh {

    public boolean login;

    public static FragmentPersonRefresh getInstance(boolean login){
        return new FragmentPersonRefresh(login);
    }

    public FragmentPersonRefresh(boolean login) {
        this.login = login;
    }
}
