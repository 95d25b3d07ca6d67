/*
 * Base activity for MVP screens. onCreate sets the layout, binds views with ButterKnife, builds
 * and attaches the presenter, and only then calls initView, so subclasses can use both there.
 * onDestroy undoes these steps after firing the destroyed subject, which ends every stream passed
 * through bindLifecycle. The class also offers a short toast, a loading dialog created on first
 * use, and the fragment manager for dialogs.
 */
package com.dtk.lib_base.mvp;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import butterknife.ButterKnife;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.PublishSubject;

public abstract class BaseMvpActivity extends Activity implements BaseView {

    protected BasePresenter presenter;
    private final PublishSubject<Object> destroyed = PublishSubject.create();
    private ProgressDialog loadingDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        presenter = buildPresenter();
        presenter.attachView(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Fires first, so streams composed with bindLifecycle stop before the presenter loses its
        // view.
        destroyed.onNext(this);
        hideLoadingDialog();
        presenter.detachView();
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract BasePresenter buildPresenter();

    @Override
    public <T> ObservableTransformer<T, T> bindLifecycle() {
        return upstream -> upstream.takeUntil(destroyed);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("加载中...");
            // The dialog can't be cancelled, so it stays up until hideLoadingDialog runs;
            // onDestroy also calls that.
            loadingDialog.setCancelable(false);
        }
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public FragmentManager obtainFragmentManager() {
        return getFragmentManager();
    }
}
