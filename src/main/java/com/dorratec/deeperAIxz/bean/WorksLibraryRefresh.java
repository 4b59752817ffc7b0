/*
 * Wraps a single public refresh flag; getInstance is shorthand for the constructor and does
 * nothing else.
 */
package com.dorratec.deeperAIxz.bean;

public class WorksLibraryRefresh {

    public boolean refresh;

    public static WorksLibraryRefresh getInstance(boolean refresh){
        return new WorksLibraryRefresh(refresh);
    }

    public WorksLibraryRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
