/*
 * Gives screens a fixed setup order. The layout from getLayoutResource is inflated, then
 * onViewCreated calls initPresenter, initViews and requestData in turn, so requestData can rely on
 * the presenter and views being ready. It also implements BaseView, giving presenters an alert
 * dialog and a modal progress dialog to drive.
 */
package bramerex.ru.fitnesskit.base;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment<P> extends Fragment implements BaseView {

    protected P presenter;
    private ProgressDialog progress;

    protected abstract int getLayoutResource();

    protected abstract void initPresenter();

    protected abstract void initViews(View view);

    protected abstract void requestData();

    public void setPresenter(P presenter) {
        this.presenter = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResource(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initPresenter();
        initViews(view);
        requestData();
    }

    protected void setToolbarTitle(String title) {
        // Needs an attached activity that has an action bar.
        getActivity().getActionBar().setTitle(title);
    }

    /**
     * A null or empty label leaves that button out, and both buttons share one listener. With both
     * labels empty the dialog has no buttons at all.
     */
    @Override
    public void showDialog(String title, String message, String positive, String negative, DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setTitle(title).setMessage(message);
        if (!TextUtils.isEmpty(positive)) builder.setPositiveButton(positive, listener);
        if (!TextUtils.isEmpty(negative)) builder.setNegativeButton(negative, listener);
        builder.show();
    }

    @Override
    public void showProgressBar() {
        // Each call replaces the stored dialog, so hideProgressBar dismisses only the latest one.
        progress = ProgressDialog.show(getActivity(), null, null);
    }

    @Override
    public void hideProgressBar() {
        if (progress != null) progress.dismiss();
    }
}
