/*
 * onCreateView builds the page screen from its arguments, sets up the WebView and then either
 * restores the saved page history or loads the URL. onSaveInstanceState stores that history for
 * the next onCreateView. The webView field is shared by the save, back and destroy paths.
 * onDestroyView destroys and nulls it, so every other use checks it for null first.
 */
package com.pellemex.fragments;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellemex.R;
import com.pellemex.ui.MyWebChromeClient;

/**
 * An in-app page (donations, support, about): shows the web page of the "page_url" argument under
 * the "page_title" argument. Web links stay in the page; other links (tel:, mailto:, market:) go to
 * the app that handles them. Back goes back in the page's history, then closes the screen.
 */
public class WebViewer extends EvlavioFragment {

    /**
     * Argument keys: a caller puts the URL and the title under these names.
     */
    public static final String PAGE_URL = "page_url";
    public static final String PAGE_TITLE = "page_title";

    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.web_viewer, container, false);
        // Missing arguments act as an empty bundle, which gives an empty title and about:blank.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        ((TextView) root.findViewById(R.id.web_viewer_title)).setText(arguments.getString(PAGE_TITLE, ""));
        // The on-screen back arrow takes the same path as the system back button.
        root.findViewById(R.id.web_viewer_back).setOnClickListener(v -> onBackButtonPressed());
        View progress = root.findViewById(R.id.web_viewer_progress);

        webView = root.findViewById(R.id.web_viewer_web_view);
        // Script and DOM storage are switched on so that pages depending on them can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new MyWebChromeClient(getActivity()));
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                Uri uri = request.getUrl();
                // A URI with no scheme counts as not http, so it is handed to an outside app.
                String scheme = uri.getScheme() == null ? "" : uri.getScheme();
                // Returning false lets the WebView load web links itself.
                if (scheme.equals("http") || scheme.equals("https")) return false;
                try {
                    // When no app handles the scheme, the link is dropped; returning true still
                    // keeps the WebView from loading it.
                    startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } catch (ActivityNotFoundException ignored) {
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The spinner is hidden after the first finished page and is not shown again for
                // later pages.
                progress.setVisibility(View.GONE);
            }
        });
        // After a restore, the saved history is used and the argument URL is not loaded again.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(arguments.getString(PAGE_URL, "about:blank"));
        }
        return root;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Guarded because the WebView is already gone once onDestroyView has run.
        if (webView != null) webView.saveState(outState);
    }

    @Override
    public void onBackButtonPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else if (getActivity() != null) {
            // Removal is committed rather than done at once, and it needs the fragment to still
            // have an activity.
            getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
        }
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Destroying releases the WebView; setting the field to null makes the checks above
            // skip it afterwards.
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
