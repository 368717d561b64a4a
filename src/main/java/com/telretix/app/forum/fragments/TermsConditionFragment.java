/*
 * Shows terms and conditions in a WebView loaded from the "terms_url" argument, with accept and
 * cancel buttons. A progress dialog from the application covers the page load and is dismissed
 * when the page finishes. Accept posts acceptance through CommunicationManager. Only a response
 * whose status is "success" triggers onAcceptClicked on the host, which receives events by
 * implementing onTermsConditionInterface. Cancel finishes the host activity outright.
 */
package com.telretix.app.forum.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.telretix.app.R;
import com.telretix.app.app.PathshalaApplication;
import com.telretix.app.forum.TermsCondition.TermsConditionStatusModel;
import com.telretix.app.network.CommunicationManager;
import com.telretix.app.utils.NetworkUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TermsConditionFragment extends Fragment
{
    public String TAG = "terms_condition_dialog";
    /**
     * Assigned in onAttach only when the host context implements the interface.
     */
    TermsConditionFragment.onTermsConditionInterface mListener;
    WebView load_forum_terms;
    TextView txt_accept,txt_cancel;
    String terms_condition_url;

    public interface onTermsConditionInterface
    {
        void onAcceptClicked();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lo_forum_term_condition,container,false);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if(context instanceof onTermsConditionInterface)
            mListener = (onTermsConditionInterface) context;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        load_forum_terms = view.findViewById(R.id.webview_terms_condition);
        txt_accept = view.findViewById(R.id.btn_accept);
        txt_cancel = view.findViewById(R.id.btn_cancel);
        // Requires arguments carrying "terms_url"; this value is what loadUrl receives below.
        terms_condition_url = getArguments().getString("terms_url");

        // JavaScript and DOM storage are enabled so scripted pages can run. Overview mode with the
        // wide viewport off fits the page to the screen width.
        load_forum_terms.getSettings().setJavaScriptEnabled(true);
        load_forum_terms.getSettings().setLoadWithOverviewMode(true);
        load_forum_terms.getSettings().setUseWideViewPort(false);
        load_forum_terms.getSettings().setDomStorageEnabled(true);

        txt_accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post_accept_terms_condition();
            }
        });
        txt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel ends the whole host activity rather than just removing this fragment.
                getActivity().finish();
            }
        });

        // Shown before loading starts; onPageFinished is the only place in this client that
        // dismisses it.
        PathshalaApplication.getInstance().showProgressDialog(getActivity());
        load_forum_terms.setWebViewClient(new WebViewClient(){

            @Override
            public void onPageFinished(WebView view, final String url) {
                PathshalaApplication.getInstance().dismissProgressDialog();
                // Accept and cancel are made visible once loading finishes.
                txt_accept.setVisibility(View.VISIBLE);
                txt_cancel.setVisibility(View.VISIBLE);

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // On a load error the WebView is hidden, so no terms page remains on screen.
                load_forum_terms.setVisibility(View.GONE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false keeps navigation inside this WebView instead of handing links to
                // another app.
                return false;
            }
        });
        load_forum_terms.loadUrl(terms_condition_url);

    }

    private void post_accept_terms_condition() {
        // With no connection nothing happens at all: no dialog and no message.
        if (NetworkUtil.checkNetworkStatus(getContext()))
        {
            // The progress dialog is shown before the request is queued, and each callback
            // dismisses it.
            PathshalaApplication.getInstance().showProgressDialog(getActivity());
            Call<TermsConditionStatusModel> call = CommunicationManager.getInstance().post_term_condition();
            if (NetworkUtil.checkNetworkStatus(getActivity())) {
                if(call != null)
                call.enqueue(new Callback<TermsConditionStatusModel>() {
                    @Override
                    public void onResponse(Call<TermsConditionStatusModel> call, Response<TermsConditionStatusModel> response) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // Calling equals on the literal makes a null status count as not
                        // successful. For any other status the dialog closes and the host is not
                        // told.
                        if (response.body() != null && "success".equals(response.body().getStaus())) {
                          mListener.onAcceptClicked();
                        }
                    }

                    @Override
                    public void onFailure(Call call, Throwable t) {
                        PathshalaApplication.getInstance().dismissProgressDialog();
                        // A failed request is only logged, and the user stays on this screen.
                        Log.d("response", "onFailure: " + t.getMessage());
                    }
                });
            }
        }
    }
}
