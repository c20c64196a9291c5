package cn.bingoogolapple.bgabanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for BGABanner (cn.bingoogolapple.bgabanner, not served here): the home page's banner area, a plain
 * container.
 */
public class BGABanner extends RelativeLayout {
    public BGABanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
