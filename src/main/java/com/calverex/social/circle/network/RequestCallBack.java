/*
 * Base Retrofit callback that, on every reply or network failure, calls
 * NetworkUtil.dismissCutscenes, finishes refresh and load-more on the given SmartRefreshLayout and
 * writes a placeholder state into the ObservableInt. Subclasses supply onSuccess, and may override
 * onFailed and onFailure. Both the layout and the state are optional and are skipped when null.
 */
package com.calverex.social.circle.network;

import android.databinding.ObservableInt;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RequestCallBack<T> implements Callback<T> {
    private SmartRefreshLayout swipeLayout;
    private ObservableInt placeholderState;

    public RequestCallBack() {
    }

    public RequestCallBack(SmartRefreshLayout swipeLayout) {
        this.swipeLayout = swipeLayout;
    }

    public RequestCallBack(SmartRefreshLayout swipeLayout, ObservableInt placeholderState) {
        this.swipeLayout = swipeLayout;
        this.placeholderState = placeholderState;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        NetworkUtil.dismissCutscenes();
        if (swipeLayout != null) {
            swipeLayout.finishRefresh();
            swipeLayout.finishLoadMore();
        }
        // A non-2xx code or a null body, as with a 204, goes to onFailed; state 0 is set only on
        // the success path.
        if (!response.isSuccessful() || response.body() == null) {
            onFailed(call, response);
        } else {
            if (placeholderState != null) {
                placeholderState.set(0);
            }
            onSuccess(call, response);
        }
    }

    /**
     * success.
     */
    public abstract void onSuccess(Call<T> call, Response<T> response);

    /**
     * failed.
     */
    public void onFailed(Call<T> call, Response<T> response) {
        // Codes from 400 up set state 3; the rest, such as a 3xx or a 2xx with a null body, set
        // state 2.
        if (response.code() >= 400) {
            if (placeholderState != null) {
                placeholderState.set(3);
            }
        } else {
            if (placeholderState != null) {
                placeholderState.set(2);
            }
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        NetworkUtil.dismissCutscenes();
        // A transport failure has no HTTP code, so it sets state 2, like a sub-400 failure.
        if (placeholderState != null) {
            placeholderState.set(2);
        }
        if (swipeLayout != null) {
            swipeLayout.finishRefresh();
            swipeLayout.finishLoadMore();
        }
        t.printStackTrace();
    }
}
