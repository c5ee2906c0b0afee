/*
 * Gives each binding variable name an int id, counting up from 0 for _all. A binding's setVariable
 * compares the id it is given against these numbers. A second group of names reuses the ids of the
 * first, so a screen can set a variable under another name and still reach the same slot.
 */
package com.zalterix.vehicle;

/**
 * Ids of the binding variables: the numbers the bindings' setVariable compares against and that
 * the mapper's BindingVariables names.
 */
public class BR {
  /**
   * 0 stands for every variable at once.
   */
  public static final int _all = 0;
  public static final int adapter = 1;
  public static final int bean = 2;
  public static final int carPricingRules = 3;
  public static final int dispatchFile = 4;
  public static final int emptyViewClick = 5;
  public static final int flow = 6;
  public static final int groupData = 7;
  public static final int hintText = 8;
  public static final int item = 9;
  public static final int itemViewModel = 10;
  public static final int maintenanceData = 11;
  public static final int maintenanceDetailsBean = 12;
  public static final int oilCardInfo = 13;
  public static final int onClick = 14;
  public static final int onClickListener = 15;
  public static final int onRowClick = 16;
  public static final int onViewClick = 17;
  public static final int orderData = 18;
  public static final int orderDetailsBean = 19;
  public static final int orderInfo = 20;
  public static final int orderType = 21;
  public static final int orderVehicleCodeBean = 22;
  public static final int rangeAdapter = 23;
  public static final int recordAdapter = 24;
  public static final int reviewProcess = 25;
  public static final int reviewer = 26;
  public static final int rowClick = 27;
  public static final int rowData = 28;
  public static final int searchHistoryBean = 29;
  public static final int selectTypeBean = 30;
  public static final int title = 31;
  public static final int vehicleBlurryBean = 32;
  public static final int vehicleData = 33;
  public static final int vehicleInfo = 34;
  public static final int vehicleLocationDetailBean = 35;
  public static final int vehiclePricingRules = 36;
  public static final int vfAdapter = 37;
  public static final int viewModel = 38;

  // Other names the screens set the same variables under; each keeps the id its binding reads.
  public static final int alarmVm = viewModel;
  public static final int alermBean = item;
  public static final int callback = onClick;
  public static final int cardDetails = oilCardInfo;
  public static final int click = onClick;
  public static final int clickListener = onClick;
  /**
   * data and orderInfo are both 20, so a binding cannot tell which of the two names was set.
   */
  public static final int data = orderInfo;
  public static final int fee = item;
  public static final int model = viewModel;
  public static final int order = orderDetailsBean;
  public static final int orderFlowAdapter = adapter;
  public static final int vm = viewModel;
}
