package app.autoclicker.actions;

import android.content.Context;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService;

import app.condition.ScreenUtils;
import app.cache.NodeModel;
import app.cache.NodeStore;
import app.element.ElementRegistry;
import ocr.text.TextElement;

import org.json.JSONObject;

public final class PointUpdateTask extends com.bumptech.glide.g_2 {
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
	public final void l() {
		switch(type){
		    case 0:
			    Context context = service;
			    NodeStore store = null;
			    try {
				    store = new NodeStore(context.getApplicationContext(), 0);
				    TextElement TextElement = (TextElement) ElementRegistry.get(elementId);
				    float fp = TextElement.getX();
				    float fp2 = TextElement.getY();
			        NodeModel model = store.getNode(this.model.id);
				    JSONObject intent = new JSONObject(model.data);
				    intent.put("x", ScreenUtils.toRelativeX(context.getApplicationContext(), fp));
				    intent.put("y", ScreenUtils.toRelativeY(context.getApplicationContext(), fp2));
				    model.data = intent.toString();
				    store.updateNode(model.id, model.title, model.data);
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
				    TextElement TextElement = (TextElement) ElementRegistry.get(elementId);
				    float fp = TextElement.getX();
				    float fp2 = TextElement.getY();
			        NodeModel model = store2.getNode(this.model.id);
				    JSONObject intent = new JSONObject(model.data);
				    intent.put("x", ScreenUtils.toRelativeX(context2.getApplicationContext(), fp));
				    intent.put("y", ScreenUtils.toRelativeY(context2.getApplicationContext(), fp2));
				    model.data = intent.toString();
				    store2.updateNode(model.id, model.title, model.data);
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
