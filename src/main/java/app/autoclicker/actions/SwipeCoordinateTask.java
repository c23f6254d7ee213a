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

public final class SwipeCoordinateTask extends com.bumptech.glide.MarkerDragListener {
	public final String elementId;
	public final int type;
	public final NodeModel model;
	public final String otherElementId;
	public final AutoClickerService service;
    
	
	public SwipeCoordinateTask(AutoClickerService service, String elementId, NodeModel model, String otherElementId, int type){
		this.type = type;
		this.service = service;
		this.elementId = elementId;
		this.model = model;
		this.otherElementId = otherElementId;
	}
	
	@Override
	public final void onDragMove(MotionEvent motionEvent, float x, float y){
		switch(type){
			case 0:
				try {
					TextElement otherMarker = (TextElement) ElementRegistry.get(otherElementId);
					float cx = otherMarker.getX();
					float cy = otherMarker.getY();
					AutoClickerService.drawSwipeLine(elementId, otherElementId, x, y, cx, cy);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			default:
			try {
					String id = otherElementId;
					TextElement otherMarker = (TextElement) ElementRegistry.get(id);
					float sx = otherMarker.getX();
					float sy = otherMarker.getY();
					AutoClickerService.drawSwipeLine(id, elementId, sx, sy, x, y);
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
		}
	}
	
	@Override
	public final void onDragEnd(){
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
					data.put("x1", ScreenUtils.toRelativeX(context.getApplicationContext(), x));
					data.put("y1", ScreenUtils.toRelativeY(context.getApplicationContext(), y));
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
					data.put("x2", ScreenUtils.toRelativeX(context2.getApplicationContext(), x));
					data.put("y2", ScreenUtils.toRelativeY(context2.getApplicationContext(), y));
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
