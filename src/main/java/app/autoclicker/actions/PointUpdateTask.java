package app.autoclicker.actions;

import android.content.Context;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService;

import app.condition.ScreenUtils;
import app.cache.NodeModel;
import app.cache.NodeStore;
import app.element.ElementRegistry;
import ocr.text.TextElement;

import org.json.JSONObject;

public final class PointUpdateTask extends com.bumptech.glide.MarkerDragListener {
	public final NodeModel model;
	public final String elementId;
	public final int type;
	public final AutoClickerService service;


	public PointUpdateTask(AutoClickerService service, String elementId, NodeModel model, int type) {
		this.type = type;
		this.service = service;
		this.elementId = elementId;
		this.model = model;
	}

	@Override
	public final void onDragEnd() {
		switch(type){
		    case 0:
			    Context context = service;
			    NodeStore store = null;
			    try {
				    store = new NodeStore(context.getApplicationContext(), 0);
				    TextElement marker = (TextElement) ElementRegistry.get(elementId);
				    float x = marker.getX();
				    float y = marker.getY();
			        NodeModel node = store.getNode(this.model.id);
				    JSONObject data = new JSONObject(node.data);
				    data.put("x", ScreenUtils.toRelativeX(context.getApplicationContext(), x));
				    data.put("y", ScreenUtils.toRelativeY(context.getApplicationContext(), y));
				    node.data = data.toString();
				    store.updateNode(node.id, node.title, node.data);
			    } catch (Exception e) {
				    e.printStackTrace();
			    } finally {
				    if (store != null) {
					    store.close();
				    }
			    }
			    break;
			default:
			    Context context2 = service;
			    NodeStore store2 = null;
			    try {
				    store2 = new NodeStore(context2.getApplicationContext(), 0);
				    TextElement marker = (TextElement) ElementRegistry.get(elementId);
				    float x = marker.getX();
				    float y = marker.getY();
			        NodeModel node = store2.getNode(this.model.id);
				    JSONObject data = new JSONObject(node.data);
				    data.put("x", ScreenUtils.toRelativeX(context2.getApplicationContext(), x));
				    data.put("y", ScreenUtils.toRelativeY(context2.getApplicationContext(), y));
				    node.data = data.toString();
				    store2.updateNode(node.id, node.title, node.data);
			    } catch (Exception e) {
				    e.printStackTrace();
			    } finally {
				    if (store2 != null) {
					    store2.close();
				    }
			    }
			    break;
		}
	}
}
