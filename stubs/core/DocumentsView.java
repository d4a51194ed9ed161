// Stand-in for the document store's local documents view.
package core;

import java.util.Map;
import java.util.Set;
import local.OverlayCache;
import model.Doc;
import model.DocKey;
import mutation.PendingOverlay;
import sorted.DocumentMap;

public class DocumentsView {
    public final Object remoteCache;
    public final Object overlayCache;

    public DocumentsView(Object remoteCache, Object overlayCache) {
        this.remoteCache = remoteCache;
        this.overlayCache = overlayCache;
    }

    public void populateOverlays(Map overlays, Set keys) {
        for (Object key : keys) {
            PendingOverlay overlay = ((OverlayCache) overlayCache).overlays.get(key);
            if (overlay != null && !overlays.containsKey(key)) {
                overlays.put(key, overlay);
            }
        }
    }

    /**
     * Ignores existenceChanged, which the store's own view uses to recompute overlays for those
     * keys.
     */
    public DocumentMap computeViews(Map docs, Map overlays, Set existenceChanged) {
        DocumentMap result = new DocumentMap();
        for (Map.Entry<DocKey, Doc> entry : ((Map<DocKey, Doc>) docs).entrySet()) {
            PendingOverlay overlay = (PendingOverlay) overlays.get(entry.getKey());
            if (overlay != null) {
                overlay.change.applyTo(entry.getValue());
            }
            result.put(entry.getKey(), entry.getValue());
        }
        return result;
    }
}
