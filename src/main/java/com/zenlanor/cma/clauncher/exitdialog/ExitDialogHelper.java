/*
 * Builds a square exit dialog sized from the screen width, offering a quit button that finishes
 * the hosting activity and a button that opens a store search for themes. showExitDialog inflates
 * the layout, gives both listeners the same dialog and context, shows the dialog, then resizes its
 * window and sets the view, and logs a show event.
 */
package com.zenlanor.cma.clauncher.exitdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlanor.cma.clauncher.analytics.Analytics;

import theme.messi.fifa2018.world.cup.lionel.messi.wallpaper.R;

public final class ExitDialogHelper {

    /**
     * 显示退出dialog
     */
    public static void showExitDialog(final Context mContext) {
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .create();
        View view = View.inflate(mContext, R.layout.exit_dialog, null);
        int width = ScreenUtils.getScreenWidth(mContext);

        ImageView background = view
                .findViewById(R.id.iv_background);
        TextView btnQuit = view.findViewById(R.id.bt_quit);
        TextView getMoreTheme = view
                .findViewById(R.id.bt_get_more_theme);

        // Image height is half the dialog side, cast before dividing: width 1080 gives (int)
        // 1047.6 = 1047, then 1047 / 2 = 523.
        background.getLayoutParams().height = (int) (width * 0.97f) / 2;

        btnQuit.setOnClickListener(new QuitClickListener(dialog, mContext));
        getMoreTheme.setOnClickListener(new MoreThemeClickListener(dialog, mContext));

        // The window is resized only after show(), and the inflated view is set last, on the
        // already shown dialog.
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams param = dialogWindow.getAttributes();
        param.gravity = Gravity.CENTER;
        // Width and height both take 97% of screen width, so the dialog is square, e.g. 1047 by
        // 1047 for a 1080-wide screen.
        param.width = (int) (width * 0.97f);
        param.height = (int) (width * 0.97f);
        dialogWindow.setAttributes(param);

        dialog.setContentView(view);
        Analytics.logEvent("more_dialog_new", "show", mContext.getPackageName());
    }

    private static class QuitClickListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final Context mContext;

        QuitClickListener(AlertDialog dialog, Context mContext) {
            this.dialog = dialog;
            this.mContext = mContext;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            ((Activity) mContext).finish();
        }
    }

    private static class MoreThemeClickListener implements View.OnClickListener {
        private final AlertDialog dialog;
        private final Context mContext;

        MoreThemeClickListener(AlertDialog dialog, Context mContext) {
            this.dialog = dialog;
            this.mContext = mContext;
        }

        @Override
        public void onClick(View v) {
            dialog.dismiss();
            // The dialog is dismissed first, then a market-scheme search URI is opened.
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=theme")));
        }
    }
}
