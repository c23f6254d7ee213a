package app.autoclicker.actions;

import android.content.Context;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService;

import app.condition.ScreenUtils;
import app.cache.NodeModel;
import app.cache.NodeStore;
import app.element.ElementRegistry;
import ocr.text.TextElement;

import org.json.JSONObject;

public final class KeyedPointUpdateTask extends com.bumptech.glide.g_2 {
	public final NodeModel model;
	public final String elementId;
	public final boolean isStart;
	public final AutoClickerService service;

	
	public KeyedPointUpdateTask(AutoClickerService service, String id, NodeModel data, boolean isStart){
		this.service = service;
		this.elementId = id;
		this.model = data;
		this.isStart = isStart;
	}
	
	@Override
	public final void l(){
	    boolean isStart = this.isStart;
		Context context = service;
		NodeStore store = null;
		try {
			store = new NodeStore(context.getApplicationContext(), 0);
			TextElement TextElement = (TextElement) ElementRegistry.get(elementId);
			float fp = TextElement.getX();
			float fp2 = TextElement.getY();
		    NodeModel model = store.getNode(this.model.id);
			JSONObject intent = new JSONObject(model.data);
			// Keys are prefixed with the flag, e.g. "true_x"
			intent.put(String.valueOf(isStart) + "_x", ScreenUtils.toRelativeX(context.getApplicationContext(), fp));
			intent.put(String.valueOf(isStart) + "_y", ScreenUtils.toRelativeY(context.getApplicationContext(), fp2));
			model.data = intent.toString();
			store.updateNode(model.id, model.title, model.data);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (store != null) {
				store.close();
			}
		}
	}
}
