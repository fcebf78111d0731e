/*
 * Checks the order search screen. Two orders are placed directly: an application of type 1, and a
 * year check of type 3 for an issued card, which is then approved. The screen must list them under
 * their tabs. The approved year check's card opens the order detail, whose action button starts
 * the year check screen with the order's card number.
 */
package com.braledor.traffic.cytebex.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.online.ordersearch.OrderDetailActivity;
import com.braledor.traffic.cytebex.business.online.ordersearch.OrderSearchActivity;
import com.braledor.traffic.cytebex.business.online.yearcheck.YearCheckActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class OrderSearchTest extends OnlineTest {
  /**
   * Card issued to ID_NUMBER and used as the year check order's origin card.
   */
  static final String CARD = "3100000000000000041";

  @Test
  public void ordersListedByKindAndTheApprovedYearCheckOpensTheCardStep() throws Exception {
    String token = login("13800000041");
    server.issueCard(CARD, ID_NUMBER);
    apply(token, 1, null);
    server.approveOrder(apply(token, 3, CARD));

    OrderSearchActivity.Companion.start(RuntimeEnvironment.getApplication());
    OrderSearchActivity search = started(null, OrderSearchActivity.class);
    View screen = search.getWindow().getDecorView();
    runUntil(() -> texts(screen).contains("卡片申办（待支付）"));
    // The pending-payment entry and the no-data text are both in the shown tree at the same time.
    assertTrue(texts(screen).contains("暂无数据"));
    ((TabLayout) search.findViewById(R.id.tab_bar)).getTabAt(2).select();
    runUntil(() -> find(screen, R.id.card_view, "卡片年检（待年检）") != null);
    find(screen, R.id.card_view, "卡片年检").performClick();

    OrderDetailActivity detail = started(search, OrderDetailActivity.class);
    TextView action = detail.findViewById(R.id.btn_confirm);
    runUntil(action::isShown);
    String shown = texts(detail.getWindow().getDecorView());
    // The detail must show the card number and the holder name, and no receive-method row.
    assertTrue(shown, shown.contains(CARD) && shown.contains("王五") && !shown.contains("领卡方式"));
    assertEquals("去年检", action.getText().toString());
    // Waited for on its own, because it may fill in after the button is shown.
    runUntil(() -> texts(detail.findViewById(R.id.layout_card_type)).equals("卡类型\n老年卡\n"));
    action.performClick();
    YearCheckActivity yearCheck = started(detail, YearCheckActivity.class);
    // The year check screen gets the card through the CARD_NUMBER extra.
    assertEquals(CARD, yearCheck.getIntent().getStringExtra("CARD_NUMBER"));
  }
}
