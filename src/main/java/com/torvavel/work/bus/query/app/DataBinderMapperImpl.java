/*
 * Turns Android layout resource IDs and root-view tag strings into binding objects for the app's
 * data-bound layouts, and turns binding-variable IDs into names. getDataBinder first translates a
 * layout resource ID into a dense local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the root view's tag is the matching "layout/<name>_0" string and constructs that layout's
 * binding class. getLayoutId goes the other way, from a tag string back to the resource ID,
 * through InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup.
 * collectDependencies returns two further mapper instances, and all lookup tables are static,
 * filled once in static initializers and afterwards only read by the methods of this class.
 */
package com.torvavel.work.bus.query.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvavel.work.bus.query.app.databinding.AboutActivityBindingImpl;
import com.torvavel.work.bus.query.app.databinding.BrowserAbuoutActivityBindingImpl;
import com.torvavel.work.bus.query.app.databinding.BrowserActivityBindingImpl;
import com.torvavel.work.bus.query.app.databinding.BrowserHomeFragmentBindingImpl;
import com.torvavel.work.bus.query.app.databinding.BrowserTabFragmentBindingImpl;
import com.torvavel.work.bus.query.app.databinding.BrowserWebFragmentBindingImpl;
import com.torvavel.work.bus.query.app.databinding.BusInfoActivityBindingImpl;
import com.torvavel.work.bus.query.app.databinding.BusSelectActivityBindingImpl;
import com.torvavel.work.bus.query.app.databinding.CityActivityBindingImpl;
import com.torvavel.work.bus.query.app.databinding.CleanActivityBindingImpl;
import com.torvavel.work.bus.query.app.databinding.DictionaryActivityBindingImpl;
import com.torvavel.work.bus.query.app.databinding.DownBottomFragmentBindingImpl;
import com.torvavel.work.bus.query.app.databinding.EmptyItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.FirstBottomFragmentBindingImpl;
import com.torvavel.work.bus.query.app.databinding.FirstFragmentBindingImpl;
import com.torvavel.work.bus.query.app.databinding.HomeFragmentBindingImpl;
import com.torvavel.work.bus.query.app.databinding.LocationCityFragmentBindingImpl;
import com.torvavel.work.bus.query.app.databinding.LocationCitySelectFragmentBindingImpl;
import com.torvavel.work.bus.query.app.databinding.LocationFragmentBindingImpl;
import com.torvavel.work.bus.query.app.databinding.MainActivityBindingImpl;
import com.torvavel.work.bus.query.app.databinding.MainFragmentBindingImpl;
import com.torvavel.work.bus.query.app.databinding.MyFragmentBindingImpl;
import com.torvavel.work.bus.query.app.databinding.OilPriceActivityBindingImpl;
import com.torvavel.work.bus.query.app.databinding.QrFragmentBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RouteActivityBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RouteActivityTwoBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RouteFragmentBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RouteLineActivityBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RouteLineInfoActivityBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvBusHistoryItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvBusHistorySearchItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvBusInfoCenterItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvBusInfoDownCenterItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvBusInfoDownEndItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvBusInfoDownStartItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvBusInfoEndItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvBusInfoExpendItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvBusInfoHeaderItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvBusInfoHeaderStationItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvBusInfoItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvBusInfoStartItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvBusStationItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvCityItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvCityOneItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvCityThreeChildItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvCityThreeItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvCityTwoChildItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvCityTwoItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvDictionaryItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvHomeBottomItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvHomeCenterItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvHomeHistoryBottomItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvHomeHistoryCenterItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvHomeHistoryEmptyItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvHomeHistoryFullItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvHomeHistoryTopItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvHomePermissionHeaderItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvHomeTabHeaderItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvHomeTopItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvLetterItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvOilPriceItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvRouteHeaderItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvRouteHeaderTwoItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvRouteItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvRouteLineHuanItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvRouteLineInfoDownItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvRouteLineInfoRouteItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvRouteLineInfoStartEndItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvRouteLineInfoUpItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvRouteLineInfoWalkItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvRouteLineItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvRouteSearchItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvRouteSearchMyItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.RvTopHeaderItemBindingImpl;
import com.torvavel.work.bus.query.app.databinding.SearchActivityBindingImpl;
import com.torvavel.work.bus.query.app.databinding.SettingActivityBindingImpl;
import com.torvavel.work.bus.query.app.databinding.SimilarActivityBindingImpl;
import com.torvavel.work.bus.query.app.databinding.SplashFragmentBindingImpl;
import com.torvavel.work.bus.query.app.databinding.UpBottomFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The three layout tables in this class must stay in step. These are the local-number constants
 * with their puts in the static block, the switch cases in getDataBinder, and the tag keys in
 * InnerLayoutIdLookup. Adding or removing a layout means touching all of them; a layout present in
 * only some of them resolves in one direction but not the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 79 with no gaps or repeats, in alphabetical order of the
   * layout names. 0 is never used because SparseIntArray.get returns 0 for a key it does not hold,
   * and getDataBinder reads that 0 as "not one of these layouts". A new layout needs an unused
   * number, a put in the static block and a matching case.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  /**
   * The name browser_abuout must be spelled identically here, in R.layout.browser_abuout_activity,
   * in the tag literal of its case and in its InnerLayoutIdLookup key. The pieces are tied
   * together only by equal text, so changing one spelling alone leaves that layout unresolvable
   * through one of the lookups.
   */
  private static final int LAYOUT_BROWSERABUOUTACTIVITY = 2;

  private static final int LAYOUT_BROWSERACTIVITY = 3;

  private static final int LAYOUT_BROWSERHOMEFRAGMENT = 4;

  private static final int LAYOUT_BROWSERTABFRAGMENT = 5;

  private static final int LAYOUT_BROWSERWEBFRAGMENT = 6;

  private static final int LAYOUT_BUSINFOACTIVITY = 7;

  private static final int LAYOUT_BUSSELECTACTIVITY = 8;

  private static final int LAYOUT_CITYACTIVITY = 9;

  private static final int LAYOUT_CLEANACTIVITY = 10;

  private static final int LAYOUT_DICTIONARYACTIVITY = 11;

  private static final int LAYOUT_DOWNBOTTOMFRAGMENT = 12;

  private static final int LAYOUT_EMPTYITEM = 13;

  private static final int LAYOUT_FIRSTBOTTOMFRAGMENT = 14;

  private static final int LAYOUT_FIRSTFRAGMENT = 15;

  private static final int LAYOUT_HOMEFRAGMENT = 16;

  private static final int LAYOUT_LOCATIONCITYFRAGMENT = 17;

  private static final int LAYOUT_LOCATIONCITYSELECTFRAGMENT = 18;

  private static final int LAYOUT_LOCATIONFRAGMENT = 19;

  /**
   * LAYOUT_MAINACTIVITY (20) and LAYOUT_MAINFRAGMENT (21) are separate layouts with separate tags.
   * A view tagged "layout/main_fragment_0" passed with R.layout.main_activity reaches case 20 and
   * is rejected with IllegalArgumentException.
   */
  private static final int LAYOUT_MAINACTIVITY = 20;

  private static final int LAYOUT_MAINFRAGMENT = 21;

  private static final int LAYOUT_MYFRAGMENT = 22;

  private static final int LAYOUT_OILPRICEACTIVITY = 23;

  private static final int LAYOUT_QRFRAGMENT = 24;

  private static final int LAYOUT_ROUTEACTIVITY = 25;

  private static final int LAYOUT_ROUTEACTIVITYTWO = 26;

  private static final int LAYOUT_ROUTEFRAGMENT = 27;

  private static final int LAYOUT_ROUTELINEACTIVITY = 28;

  private static final int LAYOUT_ROUTELINEINFOACTIVITY = 29;

  /**
   * From this value up to 74 every constant belongs to a layout whose name begins with rv_. The
   * numbering only reflects alphabetical order, so it implies nothing about which screen uses a
   * layout.
   */
  private static final int LAYOUT_RVBUSHISTORYITEM = 30;

  private static final int LAYOUT_RVBUSHISTORYSEARCHITEM = 31;

  private static final int LAYOUT_RVBUSINFOCENTERITEM = 32;

  private static final int LAYOUT_RVBUSINFODOWNCENTERITEM = 33;

  private static final int LAYOUT_RVBUSINFODOWNENDITEM = 34;

  private static final int LAYOUT_RVBUSINFODOWNSTARTITEM = 35;

  private static final int LAYOUT_RVBUSINFOENDITEM = 36;

  private static final int LAYOUT_RVBUSINFOEXPENDITEM = 37;

  private static final int LAYOUT_RVBUSINFOHEADERITEM = 38;

  private static final int LAYOUT_RVBUSINFOHEADERSTATIONITEM = 39;

  private static final int LAYOUT_RVBUSINFOITEM = 40;

  private static final int LAYOUT_RVBUSINFOSTARTITEM = 41;

  private static final int LAYOUT_RVBUSSTATIONITEM = 42;

  private static final int LAYOUT_RVCITYITEM = 43;

  private static final int LAYOUT_RVCITYONEITEM = 44;

  private static final int LAYOUT_RVCITYTHREECHILDITEM = 45;

  private static final int LAYOUT_RVCITYTHREEITEM = 46;

  private static final int LAYOUT_RVCITYTWOCHILDITEM = 47;

  private static final int LAYOUT_RVCITYTWOITEM = 48;

  private static final int LAYOUT_RVDICTIONARYITEM = 49;

  private static final int LAYOUT_RVHOMEBOTTOMITEM = 50;

  private static final int LAYOUT_RVHOMECENTERITEM = 51;

  private static final int LAYOUT_RVHOMEHISTORYBOTTOMITEM = 52;

  private static final int LAYOUT_RVHOMEHISTORYCENTERITEM = 53;

  private static final int LAYOUT_RVHOMEHISTORYEMPTYITEM = 54;

  private static final int LAYOUT_RVHOMEHISTORYFULLITEM = 55;

  private static final int LAYOUT_RVHOMEHISTORYTOPITEM = 56;

  private static final int LAYOUT_RVHOMEPERMISSIONHEADERITEM = 57;

  private static final int LAYOUT_RVHOMETABHEADERITEM = 58;

  private static final int LAYOUT_RVHOMETOPITEM = 59;

  private static final int LAYOUT_RVLETTERITEM = 60;

  private static final int LAYOUT_RVOILPRICEITEM = 61;

  private static final int LAYOUT_RVROUTEHEADERITEM = 62;

  private static final int LAYOUT_RVROUTEHEADERTWOITEM = 63;

  private static final int LAYOUT_RVROUTEITEM = 64;

  private static final int LAYOUT_RVROUTELINEHUANITEM = 65;

  private static final int LAYOUT_RVROUTELINEINFODOWNITEM = 66;

  private static final int LAYOUT_RVROUTELINEINFOROUTEITEM = 67;

  private static final int LAYOUT_RVROUTELINEINFOSTARTENDITEM = 68;

  private static final int LAYOUT_RVROUTELINEINFOUPITEM = 69;

  private static final int LAYOUT_RVROUTELINEINFOWALKITEM = 70;

  private static final int LAYOUT_RVROUTELINEITEM = 71;

  private static final int LAYOUT_RVROUTESEARCHITEM = 72;

  private static final int LAYOUT_RVROUTESEARCHMYITEM = 73;

  private static final int LAYOUT_RVTOPHEADERITEM = 74;

  private static final int LAYOUT_SEARCHACTIVITY = 75;

  private static final int LAYOUT_SETTINGACTIVITY = 76;

  private static final int LAYOUT_SIMILARACTIVITY = 77;

  private static final int LAYOUT_SPLASHFRAGMENT = 78;

  /**
   * The highest local number, 79, equals the number of constants above, the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and the capacity of the tag map in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_UPBOTTOMFRAGMENT = 79;

  /**
   * Keys are R.layout resource IDs and values are the local numbers above. SparseIntArray keeps
   * its keys sorted and finds them by binary search, and a missing key yields 0. The capacity of
   * 79 matches the 79 puts in the static block, so the backing arrays never have to grow while the
   * table is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(79);

  static {
    // This static block runs once when the class is initialized, so the table is complete before
    // any override can read it. Each put pairs one layout resource ID with its local number; if
    // the same resource ID were put twice, the later put would replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browser_abuout_activity, LAYOUT_BROWSERABUOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browser_activity, LAYOUT_BROWSERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browser_home_fragment, LAYOUT_BROWSERHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browser_tab_fragment, LAYOUT_BROWSERTABFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browser_web_fragment, LAYOUT_BROWSERWEBFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bus_info_activity, LAYOUT_BUSINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bus_select_activity, LAYOUT_BUSSELECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.city_activity, LAYOUT_CITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clean_activity, LAYOUT_CLEANACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dictionary_activity, LAYOUT_DICTIONARYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.down_bottom_fragment, LAYOUT_DOWNBOTTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_item, LAYOUT_EMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_bottom_fragment, LAYOUT_FIRSTBOTTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.first_fragment, LAYOUT_FIRSTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_city_fragment, LAYOUT_LOCATIONCITYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_city_select_fragment, LAYOUT_LOCATIONCITYSELECTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.location_fragment, LAYOUT_LOCATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_fragment, LAYOUT_MYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.oil_price_activity, LAYOUT_OILPRICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.qr_fragment, LAYOUT_QRFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_activity, LAYOUT_ROUTEACTIVITY);
    // route_activity_two is a layout of its own with local number 26, separate from route_activity
    // at 25. The "two" is part of the layout name, while the "_0" added in the tag strings is a
    // separate suffix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_activity_two, LAYOUT_ROUTEACTIVITYTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_fragment, LAYOUT_ROUTEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_line_activity, LAYOUT_ROUTELINEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.route_line_info_activity, LAYOUT_ROUTELINEINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_bus_history_item, LAYOUT_RVBUSHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_bus_history_search_item, LAYOUT_RVBUSHISTORYSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_bus_info_center_item, LAYOUT_RVBUSINFOCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_bus_info_down_center_item, LAYOUT_RVBUSINFODOWNCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_bus_info_down_end_item, LAYOUT_RVBUSINFODOWNENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_bus_info_down_start_item, LAYOUT_RVBUSINFODOWNSTARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_bus_info_end_item, LAYOUT_RVBUSINFOENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_bus_info_expend_item, LAYOUT_RVBUSINFOEXPENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_bus_info_header_item, LAYOUT_RVBUSINFOHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_bus_info_header_station_item, LAYOUT_RVBUSINFOHEADERSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_bus_info_item, LAYOUT_RVBUSINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_bus_info_start_item, LAYOUT_RVBUSINFOSTARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_bus_station_item, LAYOUT_RVBUSSTATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_city_item, LAYOUT_RVCITYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_city_one_item, LAYOUT_RVCITYONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_city_three_child_item, LAYOUT_RVCITYTHREECHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_city_three_item, LAYOUT_RVCITYTHREEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_city_two_child_item, LAYOUT_RVCITYTWOCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_city_two_item, LAYOUT_RVCITYTWOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_dictionary_item, LAYOUT_RVDICTIONARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_home_bottom_item, LAYOUT_RVHOMEBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_home_center_item, LAYOUT_RVHOMECENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_home_history_bottom_item, LAYOUT_RVHOMEHISTORYBOTTOMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_home_history_center_item, LAYOUT_RVHOMEHISTORYCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_home_history_empty_item, LAYOUT_RVHOMEHISTORYEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_home_history_full_item, LAYOUT_RVHOMEHISTORYFULLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_home_history_top_item, LAYOUT_RVHOMEHISTORYTOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_home_permission_header_item, LAYOUT_RVHOMEPERMISSIONHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_home_tab_header_item, LAYOUT_RVHOMETABHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_home_top_item, LAYOUT_RVHOMETOPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_letter_item, LAYOUT_RVLETTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_oil_price_item, LAYOUT_RVOILPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_route_header_item, LAYOUT_RVROUTEHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_route_header_two_item, LAYOUT_RVROUTEHEADERTWOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_route_item, LAYOUT_RVROUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_route_line_huan_item, LAYOUT_RVROUTELINEHUANITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_route_line_info_down_item, LAYOUT_RVROUTELINEINFODOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_route_line_info_route_item, LAYOUT_RVROUTELINEINFOROUTEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_route_line_info_start_end_item, LAYOUT_RVROUTELINEINFOSTARTENDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_route_line_info_up_item, LAYOUT_RVROUTELINEINFOUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_route_line_info_walk_item, LAYOUT_RVROUTELINEINFOWALKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_route_line_item, LAYOUT_RVROUTELINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_route_search_item, LAYOUT_RVROUTESEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_route_search_my_item, LAYOUT_RVROUTESEARCHMYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rv_top_header_item, LAYOUT_RVTOPHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.similar_activity, LAYOUT_SIMILARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_fragment, LAYOUT_SPLASHFRAGMENT);
    // This is the 79th and last put; after it every local number from 1 to 79 is reachable from
    // exactly one resource ID.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.up_bottom_fragment, LAYOUT_UPBOTTOMFRAGMENT);
  }

  /**
   * Builds the binding for a single-root layout. For example, with R.layout.city_activity the
   * lookup yields 9, which selects the LAYOUT_CITYACTIVITY case; if the view's tag equals
   * "layout/city_activity_0", a new CityActivityBindingImpl built from component and view is
   * returned. A layout ID missing from the table returns null without touching the view. A known
   * ID whose root has no tag throws RuntimeException, and a known ID with any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The translation lets the switch run over the dense constants 1 to 79 instead of over raw
    // resource IDs. Any ID not put in the static block comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number means the layout is one of the 79 listed here. A 0 skips the
    // tag read and falls straight to the final return null, so view is dereferenced only for known
    // layouts and may be null for any other ID.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch and reused by whichever case matches. Every case
      // accepts only the single string "layout/<name>_0" for its own layout.
      final Object tag = view.getTag();
      // No case could accept a null tag, so the check is made once up front. It throws a plain
      // RuntimeException with a fixed message instead of the per-case IllegalArgumentException
      // that names the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same two steps: compare the tag, then return a new binding or throw.
      // Because every case ends in return or throw, control never falls from one case into the
      // next. The 79 values the table can yield each have a case here, so a positive local number
      // never leaves the switch without one of the two.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTACTIVITY: {
          // equals is called on the string literal rather than on the tag. A tag of some other
          // type therefore compares unequal and reaches the IllegalArgumentException below instead
          // of failing with a ClassCastException. Only the _0 suffix is accepted.
          if ("layout/about_activity_0".equals(tag)) {
            // A new binding object is created on every call; nothing in this method caches or
            // reuses bindings, so each call returns a distinct instance to its caller.
            return new AboutActivityBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which uses its
          // toString. This shows which layout the view actually came from when it differs from the
          // layout ID passed in.
          throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
        }
        // Same pattern as the case above; both the tag literal and the message text carry the
        // browser_abuout spelling, and must match the key for this layout in InnerLayoutIdLookup.
        case  LAYOUT_BROWSERABUOUTACTIVITY: {
          if ("layout/browser_abuout_activity_0".equals(tag)) {
            return new BrowserAbuoutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browser_abuout_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSERACTIVITY: {
          if ("layout/browser_activity_0".equals(tag)) {
            return new BrowserActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browser_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSERHOMEFRAGMENT: {
          if ("layout/browser_home_fragment_0".equals(tag)) {
            return new BrowserHomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browser_home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSERTABFRAGMENT: {
          if ("layout/browser_tab_fragment_0".equals(tag)) {
            return new BrowserTabFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browser_tab_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_BROWSERWEBFRAGMENT: {
          if ("layout/browser_web_fragment_0".equals(tag)) {
            return new BrowserWebFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for browser_web_fragment is invalid. Received: " + tag);
        }
        // bus_info_activity (7) and the rv_bus_info_* item layouts (32 to 41) are distinct
        // entries. A root tagged with one of the item tags never satisfies this case even though
        // the names share a prefix, because the comparison is on the whole string.
        case  LAYOUT_BUSINFOACTIVITY: {
          if ("layout/bus_info_activity_0".equals(tag)) {
            return new BusInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_BUSSELECTACTIVITY: {
          if ("layout/bus_select_activity_0".equals(tag)) {
            return new BusSelectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bus_select_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CITYACTIVITY: {
          if ("layout/city_activity_0".equals(tag)) {
            return new CityActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for city_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLEANACTIVITY: {
          if ("layout/clean_activity_0".equals(tag)) {
            return new CleanActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for clean_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DICTIONARYACTIVITY: {
          if ("layout/dictionary_activity_0".equals(tag)) {
            return new DictionaryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dictionary_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DOWNBOTTOMFRAGMENT: {
          if ("layout/down_bottom_fragment_0".equals(tag)) {
            return new DownBottomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for down_bottom_fragment is invalid. Received: " + tag);
        }
        // empty_item has local number 13 and, like every other case, accepts only its own tag. An
        // ID lookup that reaches this case with a view from another layout still throws and is not
        // treated as an empty result.
        case  LAYOUT_EMPTYITEM: {
          if ("layout/empty_item_0".equals(tag)) {
            return new EmptyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRSTBOTTOMFRAGMENT: {
          if ("layout/first_bottom_fragment_0".equals(tag)) {
            return new FirstBottomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for first_bottom_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FIRSTFRAGMENT: {
          if ("layout/first_fragment_0".equals(tag)) {
            return new FirstFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for first_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONCITYFRAGMENT: {
          if ("layout/location_city_fragment_0".equals(tag)) {
            return new LocationCityFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_city_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONCITYSELECTFRAGMENT: {
          if ("layout/location_city_select_fragment_0".equals(tag)) {
            return new LocationCitySelectFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_city_select_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCATIONFRAGMENT: {
          if ("layout/location_fragment_0".equals(tag)) {
            return new LocationFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for location_fragment is invalid. Received: " + tag);
        }
        // Example of a mismatch: R.layout.main_activity passed with a root tagged
        // "layout/main_fragment_0" selects this case, fails the comparison and throws
        // IllegalArgumentException with "Received: layout/main_fragment_0" in the message.
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINFRAGMENT: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MYFRAGMENT: {
          if ("layout/my_fragment_0".equals(tag)) {
            return new MyFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_OILPRICEACTIVITY: {
          if ("layout/oil_price_activity_0".equals(tag)) {
            return new OilPriceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for oil_price_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_QRFRAGMENT: {
          if ("layout/qr_fragment_0".equals(tag)) {
            return new QrFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qr_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEACTIVITY: {
          if ("layout/route_activity_0".equals(tag)) {
            return new RouteActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_activity is invalid. Received: " + tag);
        }
        // The accepted tag is "layout/route_activity_two_0": the layout name route_activity_two
        // followed by the usual _0 suffix. Here the tag does not end in "_two".
        case  LAYOUT_ROUTEACTIVITYTWO: {
          if ("layout/route_activity_two_0".equals(tag)) {
            return new RouteActivityTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_activity_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTEFRAGMENT: {
          if ("layout/route_fragment_0".equals(tag)) {
            return new RouteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTELINEACTIVITY: {
          if ("layout/route_line_activity_0".equals(tag)) {
            return new RouteLineActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_line_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUTELINEINFOACTIVITY: {
          if ("layout/route_line_info_activity_0".equals(tag)) {
            return new RouteLineInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for route_line_info_activity is invalid. Received: " + tag);
        }
        // First of the rv_ cases, numbers 30 to 74. They follow the same compare-then-construct
        // shape as the screen layouts above; nothing in this method treats item layouts
        // differently.
        case  LAYOUT_RVBUSHISTORYITEM: {
          if ("layout/rv_bus_history_item_0".equals(tag)) {
            return new RvBusHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_bus_history_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVBUSHISTORYSEARCHITEM: {
          if ("layout/rv_bus_history_search_item_0".equals(tag)) {
            return new RvBusHistorySearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_bus_history_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVBUSINFOCENTERITEM: {
          if ("layout/rv_bus_info_center_item_0".equals(tag)) {
            return new RvBusInfoCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_bus_info_center_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVBUSINFODOWNCENTERITEM: {
          if ("layout/rv_bus_info_down_center_item_0".equals(tag)) {
            return new RvBusInfoDownCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_bus_info_down_center_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVBUSINFODOWNENDITEM: {
          if ("layout/rv_bus_info_down_end_item_0".equals(tag)) {
            return new RvBusInfoDownEndItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_bus_info_down_end_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVBUSINFODOWNSTARTITEM: {
          if ("layout/rv_bus_info_down_start_item_0".equals(tag)) {
            return new RvBusInfoDownStartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_bus_info_down_start_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVBUSINFOENDITEM: {
          if ("layout/rv_bus_info_end_item_0".equals(tag)) {
            return new RvBusInfoEndItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_bus_info_end_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVBUSINFOEXPENDITEM: {
          if ("layout/rv_bus_info_expend_item_0".equals(tag)) {
            return new RvBusInfoExpendItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_bus_info_expend_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVBUSINFOHEADERITEM: {
          if ("layout/rv_bus_info_header_item_0".equals(tag)) {
            return new RvBusInfoHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_bus_info_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVBUSINFOHEADERSTATIONITEM: {
          if ("layout/rv_bus_info_header_station_item_0".equals(tag)) {
            return new RvBusInfoHeaderStationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_bus_info_header_station_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVBUSINFOITEM: {
          if ("layout/rv_bus_info_item_0".equals(tag)) {
            return new RvBusInfoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_bus_info_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVBUSINFOSTARTITEM: {
          if ("layout/rv_bus_info_start_item_0".equals(tag)) {
            return new RvBusInfoStartItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_bus_info_start_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVBUSSTATIONITEM: {
          if ("layout/rv_bus_station_item_0".equals(tag)) {
            return new RvBusStationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_bus_station_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVCITYITEM: {
          if ("layout/rv_city_item_0".equals(tag)) {
            return new RvCityItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_city_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVCITYONEITEM: {
          if ("layout/rv_city_one_item_0".equals(tag)) {
            return new RvCityOneItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_city_one_item is invalid. Received: " + tag);
        }
        // rv_city_three_child_item (45) and rv_city_three_item (46) are separate layouts with
        // separate tags. A view tagged for one but passed with the other's layout ID throws here
        // or in the next case.
        case  LAYOUT_RVCITYTHREECHILDITEM: {
          if ("layout/rv_city_three_child_item_0".equals(tag)) {
            return new RvCityThreeChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_city_three_child_item is invalid. Received: " + tag);
        }
        // Sibling of the case above; the tag literal has no "child" part, so exact equality keeps
        // the two cases from matching each other's views.
        case  LAYOUT_RVCITYTHREEITEM: {
          if ("layout/rv_city_three_item_0".equals(tag)) {
            return new RvCityThreeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_city_three_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVCITYTWOCHILDITEM: {
          if ("layout/rv_city_two_child_item_0".equals(tag)) {
            return new RvCityTwoChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_city_two_child_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVCITYTWOITEM: {
          if ("layout/rv_city_two_item_0".equals(tag)) {
            return new RvCityTwoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_city_two_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVDICTIONARYITEM: {
          if ("layout/rv_dictionary_item_0".equals(tag)) {
            return new RvDictionaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_dictionary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMEBOTTOMITEM: {
          if ("layout/rv_home_bottom_item_0".equals(tag)) {
            return new RvHomeBottomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_bottom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMECENTERITEM: {
          if ("layout/rv_home_center_item_0".equals(tag)) {
            return new RvHomeCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_center_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMEHISTORYBOTTOMITEM: {
          if ("layout/rv_home_history_bottom_item_0".equals(tag)) {
            return new RvHomeHistoryBottomItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_history_bottom_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMEHISTORYCENTERITEM: {
          if ("layout/rv_home_history_center_item_0".equals(tag)) {
            return new RvHomeHistoryCenterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_history_center_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMEHISTORYEMPTYITEM: {
          if ("layout/rv_home_history_empty_item_0".equals(tag)) {
            return new RvHomeHistoryEmptyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_history_empty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMEHISTORYFULLITEM: {
          if ("layout/rv_home_history_full_item_0".equals(tag)) {
            return new RvHomeHistoryFullItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_history_full_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMEHISTORYTOPITEM: {
          if ("layout/rv_home_history_top_item_0".equals(tag)) {
            return new RvHomeHistoryTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_history_top_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMEPERMISSIONHEADERITEM: {
          if ("layout/rv_home_permission_header_item_0".equals(tag)) {
            return new RvHomePermissionHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_permission_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMETABHEADERITEM: {
          if ("layout/rv_home_tab_header_item_0".equals(tag)) {
            return new RvHomeTabHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_tab_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVHOMETOPITEM: {
          if ("layout/rv_home_top_item_0".equals(tag)) {
            return new RvHomeTopItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_home_top_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVLETTERITEM: {
          if ("layout/rv_letter_item_0".equals(tag)) {
            return new RvLetterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_letter_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVOILPRICEITEM: {
          if ("layout/rv_oil_price_item_0".equals(tag)) {
            return new RvOilPriceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_oil_price_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVROUTEHEADERITEM: {
          if ("layout/rv_route_header_item_0".equals(tag)) {
            return new RvRouteHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_route_header_item is invalid. Received: " + tag);
        }
        // rv_route_header_two_item (63) is distinct from rv_route_header_item (62); its tag is
        // "layout/rv_route_header_two_item_0".
        case  LAYOUT_RVROUTEHEADERTWOITEM: {
          if ("layout/rv_route_header_two_item_0".equals(tag)) {
            return new RvRouteHeaderTwoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_route_header_two_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVROUTEITEM: {
          if ("layout/rv_route_item_0".equals(tag)) {
            return new RvRouteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_route_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVROUTELINEHUANITEM: {
          if ("layout/rv_route_line_huan_item_0".equals(tag)) {
            return new RvRouteLineHuanItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_route_line_huan_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVROUTELINEINFODOWNITEM: {
          if ("layout/rv_route_line_info_down_item_0".equals(tag)) {
            return new RvRouteLineInfoDownItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_route_line_info_down_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVROUTELINEINFOROUTEITEM: {
          if ("layout/rv_route_line_info_route_item_0".equals(tag)) {
            return new RvRouteLineInfoRouteItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_route_line_info_route_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVROUTELINEINFOSTARTENDITEM: {
          if ("layout/rv_route_line_info_start_end_item_0".equals(tag)) {
            return new RvRouteLineInfoStartEndItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_route_line_info_start_end_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVROUTELINEINFOUPITEM: {
          if ("layout/rv_route_line_info_up_item_0".equals(tag)) {
            return new RvRouteLineInfoUpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_route_line_info_up_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVROUTELINEINFOWALKITEM: {
          if ("layout/rv_route_line_info_walk_item_0".equals(tag)) {
            return new RvRouteLineInfoWalkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_route_line_info_walk_item is invalid. Received: " + tag);
        }
        // rv_route_line_item (71) sorts after the rv_route_line_info_* layouts (66 to 70) because
        // "item" follows "info" alphabetically. That is why its number is higher than theirs,
        // although its name is shorter.
        case  LAYOUT_RVROUTELINEITEM: {
          if ("layout/rv_route_line_item_0".equals(tag)) {
            return new RvRouteLineItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_route_line_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVROUTESEARCHITEM: {
          if ("layout/rv_route_search_item_0".equals(tag)) {
            return new RvRouteSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_route_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVROUTESEARCHMYITEM: {
          if ("layout/rv_route_search_my_item_0".equals(tag)) {
            return new RvRouteSearchMyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_route_search_my_item is invalid. Received: " + tag);
        }
        case  LAYOUT_RVTOPHEADERITEM: {
          if ("layout/rv_top_header_item_0".equals(tag)) {
            return new RvTopHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rv_top_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHACTIVITY: {
          if ("layout/search_activity_0".equals(tag)) {
            return new SearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITY: {
          if ("layout/setting_activity_0".equals(tag)) {
            return new SettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SIMILARACTIVITY: {
          if ("layout/similar_activity_0".equals(tag)) {
            return new SimilarActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for similar_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHFRAGMENT: {
          if ("layout/splash_fragment_0".equals(tag)) {
            return new SplashFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_fragment is invalid. Received: " + tag);
        }
        // Last case, local number 79. A layout added after this point needs a matching constant
        // and a put in the static block, or its case can never be reached.
        case  LAYOUT_UPBOTTOMFRAGMENT: {
          if ("layout/up_bottom_fragment_0".equals(tag)) {
            return new UpBottomFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for up_bottom_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0, that is for a layout ID this table does not
    // contain; every known ID has already returned or thrown inside the switch.
    return null;
  }

  /**
   * Overload for bindings built over several root views; only the first view's tag is examined. A
   * null or empty array returns null before any lookup. A known layout ID whose first view has no
   * tag throws RuntimeException. Every other input, including a known ID with a tagged first view,
   * returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing so that views[0] below cannot throw ArrayIndexOutOfBoundsException
    // on an empty array; a null array returns null as well.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; an ID absent from the table gives 0, skips
    // the tag read and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is consulted. If that element is null, getTag throws NullPointerException;
      // the remaining elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no case labels, so for any local number control leaves it at once and
      // reaches the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a root tag string back to its layout resource ID. For example, "layout/qr_fragment_0"
   * returns R.layout.qr_fragment, while "layout/qr_fragment_1", any other unknown string or null
   * returns 0. The result uses the same resource IDs that getDataBinder accepts as its layoutId
   * argument.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so its static initializer does
    // not run for a null argument.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that nested class's static initializer
    // under the Java class-initialization rules. The 79-entry map is therefore built the first
    // time a non-null tag is resolved, not when this mapper is created.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The Integer is checked for null before unboxing; unboxing a missing entry directly would
    // throw NullPointerException. 0 is returned as the not-found value.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable ID: 0 gives "_all", 1 gives "data", and any other
   * value, negative or 2 and above, gives null because SparseArray.get returns null for an absent
   * key. No default name is substituted, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys initializes that nested class and fills its two
    // entries; later calls only read the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding two mapper instances: the base adapters mapper first,
   * then the mapper from the parent package. Nothing is cached, so repeated calls create new
   * mapper objects each time.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // An initial capacity of 2 matches the two adds below, so the ArrayList never resizes while it
    // is being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Named by its full package because its simple name DataBinderMapperImpl matches this class's
    // own name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This is a different class from this one: it lives in the parent package
    // com.torvavel.work.bus.query, not in com.torvavel.work.bus.query.app.
    result.add(new com.torvavel.work.bus.query.DataBinderMapperImpl());
    // The list is a plain mutable ArrayList; a caller that changes it affects only the list
    // returned by this call, because each call builds a new one.
    return result;
  }

  /**
   * Lookup from binding-variable IDs to their names, read only by convertBrIdToString. As a
   * separate static nested class it is initialized on the first read of sKeys, not when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 2 matches the two puts in the static block below; keys are the integer IDs,
     * values their names.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 maps to "_all" and key 1 to "data"; these are the only keys, so any other ID finds
      // no entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
    }
  }

  /**
   * Reverse lookup from tag strings to layout resource IDs, read only by getLayoutId. Its keys are
   * exactly the 79 tag literals accepted by the cases in getDataBinder(View), each mapped to the
   * resource ID that selects that case. A tag listed here whose layout is missing from
   * INTERNAL_LAYOUT_ID_LOOKUP would resolve to an ID for which getDataBinder returns null.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With HashMap's default load factor of 0.75, an initial capacity of 79 is rounded up to a
     * table of 128 buckets with a resize threshold of 96. The 79 puts below therefore fit without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      // Keys use the same layout/<name>_0 form as the tag checks in getDataBinder. For example,
      // this key and the literal in the LAYOUT_ABOUTACTIVITY case must stay identical for a tag to
      // round-trip through getLayoutId and getDataBinder.
      sKeys.put("layout/about_activity_0", R.layout.about_activity);
      sKeys.put("layout/browser_abuout_activity_0", R.layout.browser_abuout_activity);
      sKeys.put("layout/browser_activity_0", R.layout.browser_activity);
      sKeys.put("layout/browser_home_fragment_0", R.layout.browser_home_fragment);
      sKeys.put("layout/browser_tab_fragment_0", R.layout.browser_tab_fragment);
      sKeys.put("layout/browser_web_fragment_0", R.layout.browser_web_fragment);
      sKeys.put("layout/bus_info_activity_0", R.layout.bus_info_activity);
      sKeys.put("layout/bus_select_activity_0", R.layout.bus_select_activity);
      sKeys.put("layout/city_activity_0", R.layout.city_activity);
      sKeys.put("layout/clean_activity_0", R.layout.clean_activity);
      sKeys.put("layout/dictionary_activity_0", R.layout.dictionary_activity);
      sKeys.put("layout/down_bottom_fragment_0", R.layout.down_bottom_fragment);
      sKeys.put("layout/empty_item_0", R.layout.empty_item);
      sKeys.put("layout/first_bottom_fragment_0", R.layout.first_bottom_fragment);
      sKeys.put("layout/first_fragment_0", R.layout.first_fragment);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/location_city_fragment_0", R.layout.location_city_fragment);
      sKeys.put("layout/location_city_select_fragment_0", R.layout.location_city_select_fragment);
      sKeys.put("layout/location_fragment_0", R.layout.location_fragment);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout/my_fragment_0", R.layout.my_fragment);
      sKeys.put("layout/oil_price_activity_0", R.layout.oil_price_activity);
      sKeys.put("layout/qr_fragment_0", R.layout.qr_fragment);
      sKeys.put("layout/route_activity_0", R.layout.route_activity);
      sKeys.put("layout/route_activity_two_0", R.layout.route_activity_two);
      sKeys.put("layout/route_fragment_0", R.layout.route_fragment);
      sKeys.put("layout/route_line_activity_0", R.layout.route_line_activity);
      sKeys.put("layout/route_line_info_activity_0", R.layout.route_line_info_activity);
      sKeys.put("layout/rv_bus_history_item_0", R.layout.rv_bus_history_item);
      sKeys.put("layout/rv_bus_history_search_item_0", R.layout.rv_bus_history_search_item);
      sKeys.put("layout/rv_bus_info_center_item_0", R.layout.rv_bus_info_center_item);
      sKeys.put("layout/rv_bus_info_down_center_item_0", R.layout.rv_bus_info_down_center_item);
      sKeys.put("layout/rv_bus_info_down_end_item_0", R.layout.rv_bus_info_down_end_item);
      sKeys.put("layout/rv_bus_info_down_start_item_0", R.layout.rv_bus_info_down_start_item);
      sKeys.put("layout/rv_bus_info_end_item_0", R.layout.rv_bus_info_end_item);
      sKeys.put("layout/rv_bus_info_expend_item_0", R.layout.rv_bus_info_expend_item);
      sKeys.put("layout/rv_bus_info_header_item_0", R.layout.rv_bus_info_header_item);
      sKeys.put("layout/rv_bus_info_header_station_item_0", R.layout.rv_bus_info_header_station_item);
      sKeys.put("layout/rv_bus_info_item_0", R.layout.rv_bus_info_item);
      sKeys.put("layout/rv_bus_info_start_item_0", R.layout.rv_bus_info_start_item);
      sKeys.put("layout/rv_bus_station_item_0", R.layout.rv_bus_station_item);
      sKeys.put("layout/rv_city_item_0", R.layout.rv_city_item);
      sKeys.put("layout/rv_city_one_item_0", R.layout.rv_city_one_item);
      sKeys.put("layout/rv_city_three_child_item_0", R.layout.rv_city_three_child_item);
      sKeys.put("layout/rv_city_three_item_0", R.layout.rv_city_three_item);
      sKeys.put("layout/rv_city_two_child_item_0", R.layout.rv_city_two_child_item);
      sKeys.put("layout/rv_city_two_item_0", R.layout.rv_city_two_item);
      sKeys.put("layout/rv_dictionary_item_0", R.layout.rv_dictionary_item);
      sKeys.put("layout/rv_home_bottom_item_0", R.layout.rv_home_bottom_item);
      sKeys.put("layout/rv_home_center_item_0", R.layout.rv_home_center_item);
      sKeys.put("layout/rv_home_history_bottom_item_0", R.layout.rv_home_history_bottom_item);
      sKeys.put("layout/rv_home_history_center_item_0", R.layout.rv_home_history_center_item);
      sKeys.put("layout/rv_home_history_empty_item_0", R.layout.rv_home_history_empty_item);
      sKeys.put("layout/rv_home_history_full_item_0", R.layout.rv_home_history_full_item);
      sKeys.put("layout/rv_home_history_top_item_0", R.layout.rv_home_history_top_item);
      sKeys.put("layout/rv_home_permission_header_item_0", R.layout.rv_home_permission_header_item);
      sKeys.put("layout/rv_home_tab_header_item_0", R.layout.rv_home_tab_header_item);
      sKeys.put("layout/rv_home_top_item_0", R.layout.rv_home_top_item);
      sKeys.put("layout/rv_letter_item_0", R.layout.rv_letter_item);
      sKeys.put("layout/rv_oil_price_item_0", R.layout.rv_oil_price_item);
      sKeys.put("layout/rv_route_header_item_0", R.layout.rv_route_header_item);
      sKeys.put("layout/rv_route_header_two_item_0", R.layout.rv_route_header_two_item);
      sKeys.put("layout/rv_route_item_0", R.layout.rv_route_item);
      sKeys.put("layout/rv_route_line_huan_item_0", R.layout.rv_route_line_huan_item);
      sKeys.put("layout/rv_route_line_info_down_item_0", R.layout.rv_route_line_info_down_item);
      sKeys.put("layout/rv_route_line_info_route_item_0", R.layout.rv_route_line_info_route_item);
      sKeys.put("layout/rv_route_line_info_start_end_item_0", R.layout.rv_route_line_info_start_end_item);
      sKeys.put("layout/rv_route_line_info_up_item_0", R.layout.rv_route_line_info_up_item);
      sKeys.put("layout/rv_route_line_info_walk_item_0", R.layout.rv_route_line_info_walk_item);
      sKeys.put("layout/rv_route_line_item_0", R.layout.rv_route_line_item);
      sKeys.put("layout/rv_route_search_item_0", R.layout.rv_route_search_item);
      sKeys.put("layout/rv_route_search_my_item_0", R.layout.rv_route_search_my_item);
      sKeys.put("layout/rv_top_header_item_0", R.layout.rv_top_header_item);
      sKeys.put("layout/search_activity_0", R.layout.search_activity);
      sKeys.put("layout/setting_activity_0", R.layout.setting_activity);
      sKeys.put("layout/similar_activity_0", R.layout.similar_activity);
      sKeys.put("layout/splash_fragment_0", R.layout.splash_fragment);
      // This is the 79th entry, one for each local layout number. Every layout that
      // getDataBinder(View) can build therefore also has its tag resolvable through getLayoutId.
      sKeys.put("layout/up_bottom_fragment_0", R.layout.up_bottom_fragment);
    }
  }
}
