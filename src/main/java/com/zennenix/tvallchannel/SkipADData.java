/*
 * Mutable holder for one entry made of a name, an int named drawable and a package name, each with
 * a getter and setter.
 */
package com.zennenix.tvallchannel;

public class SkipADData {
    String skipname;
    /**
     * Fields are package-private, so code in this package can read and change them without the
     * accessors.
     */
    int drawable;
    String packagename;

    public SkipADData(String skipname, int drawable, String packagename) {
        this.skipname = skipname;
        this.drawable = drawable;
        this.packagename = packagename;
    }

    public String getPackagename() {
        return packagename;
    }

    public void setPackagename(String packagename) {
        this.packagename = packagename;
    }

    public String getSkipname() {
        return skipname;
    }

    public void setSkipname(String skipname) {
        this.skipname = skipname;
    }

    public int getDrawable() {
        return drawable;
    }

    public void setDrawable(int drawable) {
        this.drawable = drawable;
    }

}
