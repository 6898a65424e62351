/*
 * Extends the u02 popup so that the list view it creates reports to this window, which passes menu
 * callbacks on to an optional hoverListener. A reflective handle to PopupWindow.setTouchModal is
 * resolved once, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends u02 implements e92 {
    /**
     * Public and static for other code to invoke; it may be null, so callers have to check before
     * using it.
     */
    public static final Method setTouchModalMethod;
    public cz2 hoverListener;

    static {
        // setTouchModal is looked up only on API 28 and lower. Above that, or if the lookup fails,
        // setTouchModalMethod stays null.
        Method method = null;
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", new Class[]{Boolean.TYPE});
            }
        } catch (NoSuchMethodException unused) {
            // Only NoSuchMethodException is caught, and it is logged; the class still loads, with
            // a null method.
            Log.i("MenuPopupWindow", "Could not find method setTouchModal() on PopupWindow. Oh well.");
        }
        setTouchModalMethod = method;
    }

    @Override
    public final void d(c92 menu, MenuItem menuItem) {
        // Menu callbacks are forwarded only when a listener is set; otherwise they are dropped.
        cz2 listener = this.hoverListener;
        if (listener != null) {
            listener.d(menu, menuItem);
        }
    }

    @Override
    public final void k(c92 menu, f92 item) {
        // The same null-guarded forwarding as in d.
        cz2 listener = this.hoverListener;
        if (listener != null) {
            listener.k(menu, item);
        }
    }

    @Override
    public final qz0 q(Context context, boolean flag) {
        // The list view reports hover events back to this popup.
        p92 listView = new p92(context, flag);
        // Each list view built here gets this popup as its hover listener.
        listView.setHoverListener(this);
        return listView;
    }

    public MenuPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
