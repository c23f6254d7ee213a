package app.autoclicker.actions;

import android.content.Context;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService;

import app.condition.ScreenUtils;
import app.cache.NodeModel;
import app.cache.NodeStore;
import app.element.ElementRegistry;
import ocr.text.TextElement;

import org.json.JSONObject;

public final class KeyedPointUpdateTask extends com.bumptech.glide.MarkerDragListener {
	public final NodeModel model;
	public final String elementId;
	public final boolean branch;
	public final AutoClickerService service;

	
	public KeyedPointUpdateTask(AutoClickerService service, String elementId, NodeModel model, boolean branch){
		this.service = service;
		this.elementId = elementId;
		this.model = model;
		this.branch = branch;
	}
	
	@Override
	public final void onDragEnd(){
	    boolean branch = this.branch;
		Context context = service;
		NodeStore store = null;
		try {
			store = new NodeStore(context.getApplicationContext(), 0);
			TextElement marker = (TextElement) ElementRegistry.get(elementId);
			float x = marker.getX();
			float y = marker.getY();
		    NodeModel node = store.getNode(this.model.id);
			JSONObject data = new JSONObject(node.data);
			// Keys are prefixed with the branch, e.g. "true_x"
			data.put(String.valueOf(branch) + "_x", ScreenUtils.toRelativeX(context.getApplicationContext(), x));
			data.put(String.valueOf(branch) + "_y", ScreenUtils.toRelativeY(context.getApplicationContext(), y));
			node.data = data.toString();
			store.updateNode(node.id, node.title, node.data);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (store != null) {
				store.close();
			}
		}
	}
}
