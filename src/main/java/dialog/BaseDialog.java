package dialog;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

// A dialog whose content is its view binding, made on first use; onCreate() is the subclasses' hook
public abstract class BaseDialog<VB extends ViewBinding> extends AppCompatDialog {
    private VB binding;

    public BaseDialog(Context context) {
        super(context);
    }

    public VB getBinding() {
        // Made once and kept, so callers may fill views before the dialog is shown.
        if (binding == null) binding = createBinding();
        return binding;
    }

    protected abstract VB createBinding();

    protected void onCreate() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set before the hook, so subclasses find their views ready in onCreate().
        setContentView(getBinding().getRoot());
        onCreate();
    }
}
