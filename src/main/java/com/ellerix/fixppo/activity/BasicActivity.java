/*
 * onCreate builds the binding from createViewBinding(), sets it as the content and then calls
 * initView(), so subclasses can use mBinding in initView but not before. Each touch-down reaches
 * handleTouchOutside before normal dispatch. Toasts and the loading dialog are posted to the UI
 * thread, so they can be called from any thread.
 */
package com.ellerix.fixppo.activity;

import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.listener.WindowInsetsPadder;
import dialog.ExitDialog;

/** The base of the screens: the binding (field mBinding, read as binding), toasts, loading, tips, window. */
public abstract class BasicActivity<VB extends ViewBinding> extends AppCompatActivity {
    public VB mBinding;
    private ExitDialog loadingDialog;

    public VB getBinding() {
        return mBinding;
    }

    public abstract ViewBinding createViewBinding();

    public abstract void initView();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The unchecked cast relies on each subclass returning a binding of its own VB type.
        mBinding = (VB) createViewBinding();
        setContentView(mBinding.getRoot());
        initView();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) handleTouchOutside(ev);
        return super.dispatchTouchEvent(ev);
    }

    /**
     * An empty hook: a subclass overrides it to react to a touch-down, which still goes on to
     * normal dispatch afterwards.
     */
    public void handleTouchOutside(MotionEvent ev) {
    }

    public void showToast(String msg) {
        runOnUiThread(() -> Toast.makeText(this, msg, Toast.LENGTH_SHORT).show());
    }

    public void showLoading() {
        runOnUiThread(() -> {
            // One dialog is created on first use and reused for every later show.
            if (loadingDialog == null) loadingDialog = new ExitDialog(this);
            loadingDialog.show();
        });
    }

    public void hideLoading() {
        runOnUiThread(() -> {
            if (loadingDialog != null) loadingDialog.dismiss();
        });
    }

    // Draws the screen under a transparent status bar, its content padded below it
    public void setupWindow() {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // This needs mBinding, so it must be called after onCreate has created it, for example
        // from initView.
        mBinding.getRoot().setOnApplyWindowInsetsListener(new WindowInsetsPadder(new Rect(), 0f));
    }

    public static void showFieldTip(TextView tip, EditText field, @StringRes int msg) {
        tip.setText(msg);
        tip.setVisibility(View.VISIBLE);
    }
}
