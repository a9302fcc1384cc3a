/*
 * Adds bar chart data and three boolean bar-state queries to ChartDataProvider.
 */
package unnamed;

public interface BarStateProvider extends ChartDataProvider {

    BarChartData getBarData();

    boolean isBarReal();

    boolean isBarEditable();

    boolean isBarVisible();
}
