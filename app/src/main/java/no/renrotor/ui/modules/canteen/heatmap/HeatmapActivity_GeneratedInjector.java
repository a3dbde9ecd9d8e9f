/*
 * Declares the one method through which a Dagger component injects dependencies into a
 * HeatmapActivity.
 */
package no.renrotor.ui.modules.canteen.heatmap;

public interface HeatmapActivity_GeneratedInjector {
  void injectHeatmapActivity(HeatmapActivity heatmapActivity);
}
