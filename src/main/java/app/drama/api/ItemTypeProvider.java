package app.drama.api;

import java.util.List;

import app.drama.model.ClassifyOption;

/**
 * The classify tabs of the drama homes, per source (from the remote config, the bundled
 * drama_tab_display.json, or "ellatia2/custom-classify-list").
 */
public class ItemTypeProvider {

    public List<ClassifyOption> csjItems;
    public List<ClassifyOption> cdpItems;
    public List<ClassifyOption> ksItems;
    public List<ClassifyOption> customItems;
}
