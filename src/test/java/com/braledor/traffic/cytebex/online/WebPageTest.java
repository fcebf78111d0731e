/*
 * Tests the web screens. H5Activity loads its URL, takes its title from the page, goes back in its
 * history instead of closing, and finishes with a toast when asked to load the UnionPay bind
 * callback. The second test covers the local HTML screen with a caller-given title, and the render
 * screen, which loads an HTML string with JavaScript enabled and an empty title.
 */
package com.braledor.traffic.cytebex.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.common.webview.H5Activity;
import com.braledor.traffic.cytebex.common.webview.H5RenderActivity;
import com.braledor.traffic.cytebex.common.webview.LocalHtmlLoadActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class WebPageTest extends OnlineTest {

  @Test
  public void webPageFollowsItsTitleWalksBackAndClosesOnTheUnionPayBindCallback() throws Exception {
    String url = server.baseUrl() + "h5/news";
    H5Activity.start(RuntimeEnvironment.getApplication(), url);
    H5Activity page = started(null, H5Activity.class);
    WebView web = page.findViewById(R.id.webview_fragment);
    assertEquals(url, shadowOf(web).getLastLoadedUrl());
    // The page title is simulated by calling the chrome client's callback directly; the screen
    // title must follow it.
    shadowOf(web).getWebChromeClient().onReceivedTitle(web, "新闻");
    assertEquals("新闻", ((TextView) page.findViewById(R.id.title_default_title)).getText().toString());

    // An ordinary link returns false, so the WebView loads it itself.
    assertFalse(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url + "/2"));
    // Two history entries make back possible: back returns to the first URL and the activity keeps
    // running.
    shadowOf(web).pushEntryToHistory(url);
    shadowOf(web).pushEntryToHistory(url + "/2");
    page.onBackPressed();
    assertEquals(url, web.getUrl());
    assertFalse(page.isFinishing());

    // The callback URL is built from the server base by swapping its /appserver/ segment for the
    // callback path with state=0.
    String callback = server.baseUrl().replace("/appserver/", "/mobile/authPay/callback.action?state=0");
    // True means the client handled the callback itself; the page then finishes and shows the bind
    // success toast.
    assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, callback));
    runUntil(page::isFinishing);
    runUntil(() -> "绑定成功".equals(ShadowToast.getTextOfLatestToast()));
  }

  @Test
  public void localPageAndRenderedHtmlLoad() throws Exception {
    String url = server.baseUrl() + "h5/help";
    LocalHtmlLoadActivity.start(RuntimeEnvironment.getApplication(), url, "帮助");
    LocalHtmlLoadActivity local = started(null, LocalHtmlLoadActivity.class);
    assertEquals(url, shadowOf((WebView) local.findViewById(R.id.web_view)).getLastLoadedUrl());
    assertEquals("帮助", ((TextView) local.findViewById(R.id.title_default_title)).getText().toString());

    H5RenderActivity.start(RuntimeEnvironment.getApplication(), "<h1>公告</h1>");
    H5RenderActivity render = started(null, H5RenderActivity.class);
    WebView web = render.findViewById(R.id.web_view);
    // The HTML string is loaded as data with a base URL; with no title given, the title stays
    // empty.
    assertEquals("<h1>公告</h1>", shadowOf(web).getLastLoadDataWithBaseURL().data);
    assertEquals("", ((TextView) render.findViewById(R.id.title_default_title)).getText().toString());
    assertTrue(web.getSettings().getJavaScriptEnabled());
  }
}
