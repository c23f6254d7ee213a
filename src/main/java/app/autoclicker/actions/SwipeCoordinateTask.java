package app.autoclicker.actions;

import android.content.Context;
import android.view.MotionEvent;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService;

import app.condition.ScreenUtils;
import app.cache.NodeModel;
import app.cache.NodeStore;
import app.element.ElementRegistry;
import ocr.text.TextElement;

import org.json.JSONObject;

public final class SwipeCoordinateTask extends com.bumptech.glide.g_2 {
	public final String elementId;
	public final int type;
	public final NodeModel model;
	public final String otherElementId;
	public final AutoClickerService service;
    
	
	public SwipeCoordinateTask(AutoClickerService context, String id, NodeModel model, String id2, int type){
		this.type = type;
		this.service = context;
		this.elementId = id;
		this.model = model;
		this.otherElementId = id2;
	}
	
	@Override
	public final void k(MotionEvent motionEvent, float f, float f2){
		switch(type){
			case 0:
				try {
					TextElement TextElement = (TextElement) ElementRegistry.get(otherElementId);
					float cx = TextElement.getX();
					float cy = TextElement.getY();
					AutoClickerService.drawSwipeLine(elementId, otherElementId, f, f2, cx, cy);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
			try {
					String id = otherElementId;
					TextElement TextElement = (TextElement) ElementRegistry.get(id);
					float sx = TextElement.getX();
					float sy = TextElement.getY();
					AutoClickerService.drawSwipeLine(id, elementId, sx, sy, f, f2);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
	}
	
	@Override
	public final void l(){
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
					JSONObject intent2 = new JSONObject(model.data);
					float x1 = ScreenUtils.toRelativeX(context.getApplicationContext(), fp);
					intent2.put("x1", x1);
					float y1 = ScreenUtils.toRelativeY(context.getApplicationContext(), fp2);
					intent2.put("y1", y1);
					model.data = intent2.toString();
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
					JSONObject intent2 = new JSONObject(model.data);
					float x2 = ScreenUtils.toRelativeX(context2.getApplicationContext(), fp);
					intent2.put("x2", x2);
					float y2 = ScreenUtils.toRelativeY(context2.getApplicationContext(), fp2);
					intent2.put("y2", y2);
					model.data = intent2.toString();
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
