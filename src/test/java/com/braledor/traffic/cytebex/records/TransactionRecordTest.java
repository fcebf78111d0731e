/*
 * Robolectric tests of the card transaction query screen. A cached card id fills the search field;
 * pick drives the date popup to set the start and end dates, and the search button queries the
 * test server for records in that range. The tests check signed amounts and row order, paging of
 * 20 with a load-more fired during a refresh, and the toasts shown when the card id is empty or
 * the end date comes before the start.
 */
package com.braledor.traffic.cytebex.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.braledor.traffic.cytebex.AppTest;
import com.braledor.traffic.cytebex.R;
import com.braledor.traffic.cytebex.business.card.activity.TransactionRecordQueryActivity;
import com.braledor.traffic.cytebex.business.card.fragment.TransactionRecordListFragment;
import com.braledor.traffic.cytebex.business.card.view.TransactionRecordItemLayout;
import com.braledor.traffic.cytebex.common.view.SwipePullDownRefresh;

import app.util2.UserCache;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Card transaction query with the date pickers. */
public class TransactionRecordTest extends AppTest {
  /**
   * Card number shared by the cached card id and the server's records.
   */
  static final String CARD = "3100000000000000001";

  @Test
  public void searchShowsSignedRecordsOfTheRange() throws Exception {
    login("13800000001");
    // The cached card id prefills searchEditText, as the first assertion below checks.
    UserCache.saveCardId(CARD);
    // Two records fall in January and one in March; with the range 2024-01-01 to 2024-01-28 only
    // the two January records are listed.
    server.addCardRecord(CARD, 8451, 150, "20240110080000");
    server.addCardRecord(CARD, 2062, 5000, "20240105120000");
    server.addCardRecord(CARD, 8451, 300, "20240301080000");
    AppCompatActivity activity = Robolectric.buildActivity(TransactionRecordQueryActivity.class).setup().get();
    TransactionRecordListFragment fragment = fragment(activity);
    assertEquals(CARD, fragment.searchEditText.getText().toString());
    assertTrue(fragment.searchEditText.isShown() && fragment.searchButton.isShown());

    // The month wheel is 1-based: month 1 gives 2024-01-28 for the end date.
    pick(fragment.startTimeTextView, 2024, 1, 1);
    pick(fragment.endTimeTextView, 2024, 1, 28);
    assertEquals("2024-01-28", fragment.endTimeTextView.getText().toString());
    fragment.searchButton.performClick();
    ListView list = (ListView) fragment.mRefreshListView.getChildAt(fragment.mRefreshListView.getChildCount() - 1);
    idleUntil(() -> list.getAdapter().getCount() == 2);

    // Row 0 is the 20240110 record, later than the 20240105 one in row 1.
    TransactionRecordItemLayout first = (TransactionRecordItemLayout) list.getAdapter().getView(0, null, list);
    assertEquals("卡片消费", first.getDescription().getText().toString());
    // Amounts are in cents and the sign differs by record type: 150 shows as -1.50, while 5000 on
    // the other type shows as +50.00.
    assertEquals("-1.50", first.getTransactionAmount().getText().toString());
    // The time string is shown exactly as stored.
    assertEquals("20240110080000", first.getTransactionTime().getText().toString());
    TransactionRecordItemLayout second = (TransactionRecordItemLayout) list.getAdapter().getView(1, null, list);
    assertEquals("充值", second.getTransactionType().getText().toString());
    assertEquals("+50.00", second.getTransactionAmount().getText().toString());
  }

  @Test
  public void loadMoreWhileARefreshRunsStillLeadsToPageTwo() throws Exception {
    login("13800000003");
    UserCache.saveCardId(CARD);
    // Days 10 to 30 give 21 records, all with two-digit days, so each time keeps its 14-character
    // form; 20 fill page one and one is left for page two.
    for (int day = 10; day <= 30; day++) {
      server.addCardRecord(CARD, 8451, 100, "202401" + day + "080000");
    }
    AppCompatActivity activity = Robolectric.buildActivity(TransactionRecordQueryActivity.class).setup().get();
    TransactionRecordListFragment fragment = fragment(activity);
    pick(fragment.startTimeTextView, 2024, 1, 1);
    pick(fragment.endTimeTextView, 2024, 1, 31);
    fragment.searchButton.performClick();
    ListView list = (ListView) fragment.mRefreshListView.getChildAt(fragment.mRefreshListView.getChildCount() - 1);
    idleUntil(() -> list.getAdapter().getCount() == 20);
    SwipePullDownRefresh.OnRefreshLoadListener loader = ReflectionHelpers.getField(fragment.mRefreshListView, "listener");
    loader.onRefresh();
    // Load-more fires while the refresh runs; the list must settle at 20 before a second load-more
    // reaches 21.
    loader.onLoadMore();
    idleUntil(() -> list.getAdapter().getCount() == 20);
    loader.onLoadMore();
    idleUntil(() -> list.getAdapter().getCount() == 21);
  }

  @Test
  public void refusedQueriesStopTheRefreshSpinner() throws Exception {
    login("13800000002");
    AppCompatActivity activity = Robolectric.buildActivity(TransactionRecordQueryActivity.class).setup().get();
    TransactionRecordListFragment fragment = fragment(activity);
    // No card id is cached for this user, so the field starts empty.
    assertEquals("", fragment.searchEditText.getText().toString());

    // The spinner is turned on first, so the next assertion shows the refused query turning it off
    // at once.
    fragment.mRefreshListView.setRefreshing(true);
    fragment.mRefreshListView.onRefresh();
    assertFalse(fragment.mRefreshListView.isRefreshing());
    // The toast shows only after the main looper runs.
    shadowOf(activity.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.prompt_card_id_not_empty), ShadowToast.getTextOfLatestToast());

    fragment.searchEditText.setText(CARD);
    assertTrue(fragment.searchEditText.isShown() && fragment.searchButton.isShown());
    // A start of 2024-02-01 after an end of 2024-01-28 triggers the end-before-start prompt.
    pick(fragment.startTimeTextView, 2024, 2, 1);
    pick(fragment.endTimeTextView, 2024, 1, 28);
    fragment.searchButton.performClick();
    shadowOf(activity.getMainLooper()).idle();
    assertEquals(activity.getString(R.string.prompt_end_time_before_start_time), ShadowToast.getTextOfLatestToast());
  }

  /**
   * The list fragment is the first one in the activity's fragment manager.
   */
  static TransactionRecordListFragment fragment(AppCompatActivity activity) {
    return (TransactionRecordListFragment) activity.getSupportFragmentManager().getFragments().get(0);
  }

  /** Opens the date picker through the field and confirms the given date. */
  static void pick(TextView field, int year, int month, int day) {
    // The click opens the date popup, which is then fetched as the latest PopupWindow.
    field.performClick();
    PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    ViewGroup content = (ViewGroup) popup.getContentView();
    // Child 1 of the popup holds the year, month and day NumberPickers in that order; child 0's
    // second child is the confirm button.
    ViewGroup wheels = (ViewGroup) content.getChildAt(1);
    ((NumberPicker) wheels.getChildAt(0)).setValue(year);
    ((NumberPicker) wheels.getChildAt(1)).setValue(month);
    ((NumberPicker) wheels.getChildAt(2)).setValue(day);
    ((Button) ((ViewGroup) content.getChildAt(0)).getChildAt(1)).performClick();
  }
}
