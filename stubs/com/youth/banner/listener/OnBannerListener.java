// Stand-in for youth Banner 1.4: told the position of the banner page clicked.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
