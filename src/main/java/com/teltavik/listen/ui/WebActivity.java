/*
 * After the base onCreate, loads the url field into the binding's WebView; setupPage and handleUrl
 * do nothing here.
 */
package com.teltavik.listen.ui;

import android.os.Bundle;

import com.teltavik.listen.base.BaseWebActivity;
import com.teltavik.listen.databinding.ActivityH5Binding;

public final class WebActivity extends BaseWebActivity {
    @Override
    public void setupPage() {
    }

    @Override
    public void handleUrl(String url) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ActivityH5Binding binding = getBinding();
        String url = this.url;
        binding.webView.loadUrl(url);
    }
}
