package app.autoclicker.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.CodeEditorActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.DialogHostActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.MainActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService;

import app.cache.NodeModel;
import app.cache.NodeStore;

import org.json.JSONObject;

public final class MenuClickListener implements View.OnClickListener {
	public final int type;
	public final AutoClickerService service;


	public MenuClickListener(AutoClickerService service, int type) {
		this.type = type;
		this.service = service;
	}

	@Override
	public final void onClick(View view) {
		switch(type){
		case 0:
			Context context = service;
			Intent intent = new Intent(context, CodeEditorActivity.class);
			intent.putExtra("projectId", AutoClickerService.currentProjectId);
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
			break;
		case 1:
			NodeStore store = null;
			try {
				store = new NodeStore(service.getApplicationContext(), 0);
				int sequence = store.countNodes(AutoClickerService.currentProjectId) + 1;
				JSONObject data = new JSONObject();
				data.put("x", 0.5);
				data.put("y", 0.5);
				String id = store.insertNode(AutoClickerService.currentProjectId, "Click", "Click", data.toString(), sequence, null, null);
				service.addClickItem(id, true);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (store != null) {
					store.close();
				}
			}
			break;
		case 2:
			NodeStore store2 = null;
			try {
				store2 = new NodeStore(service.getApplicationContext(), 0);
				int sequence = store2.countNodes(AutoClickerService.currentProjectId) + 1;
				JSONObject data = new JSONObject();
				data.put("x1", 0.5);
				data.put("y1", 0.75);
				data.put("x2", 0.5);
				data.put("y2", 0.25);
				String id = store2.insertNode(AutoClickerService.currentProjectId, "Swipe", "Swipe", data.toString(), sequence, null, null);
				service.addSwipeItem(id, true);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (store2 != null) {
					store2.close();
				}
			}
			break;
		case 3:
			NodeStore store3 = null;
			try {
				store3 = new NodeStore(service.getApplicationContext(), 0);
				int sequence = store3.countNodes(AutoClickerService.currentProjectId) + 1;
				JSONObject data = new JSONObject();
				data.put("x", 0.5);
				data.put("y", 0.5);
				String id = store3.insertNode(AutoClickerService.currentProjectId, "Condition", "Condition", data.toString(), sequence, null, null);
				service.addConditionItem(id, true);
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (store3 != null) {
					store3.close();
				}
			}
			break;
		case 4:
			// A second tap within 500 ms confirms the exit
			long currentTimeMillis1 = System.currentTimeMillis();
			if (currentTimeMillis1 - com.bumptech.glide.PanelChecks.lastMenuTapTime < 500) {
				com.bumptech.glide.PanelChecks.lastMenuTapTime = 0;
				Intent intent2 = new Intent(service.getApplicationContext(), DialogHostActivity.class);
				intent2.putExtra("type", "EXIT");
				if (!MainActivity.isActive) {
					intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				}
				intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				service.startActivity(intent2);
			} else {
				com.bumptech.glide.PanelChecks.lastMenuTapTime = currentTimeMillis1;
				AutoClickerService.showTip(service, R.string.tip_exit_of_double_click);
			}
			break;
		case 5:
			// A second tap within 500 ms confirms the delete
			long currentTimeMillis2 = System.currentTimeMillis();
			if (currentTimeMillis2 - com.bumptech.glide.PanelChecks.lastMenuTapTime < 500) {
				com.bumptech.glide.PanelChecks.lastMenuTapTime = 0;
				NodeStore store4 = null;
				try {
					store4 = new NodeStore(service.getApplicationContext(), 0);
					NodeModel model = store4.findLastNode(AutoClickerService.currentProjectId);
					if (model != null) {
						Intent intent3 = new Intent(service.getApplicationContext(), DialogHostActivity.class);
						intent3.putExtra("model", model);
						intent3.putExtra("type", "DELETE");
						if (!MainActivity.isActive) {
							intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
						}
						intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
						service.startActivity(intent3);
					}
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (store4 != null) {
						store4.close();
					}
				}
			} else {
				com.bumptech.glide.PanelChecks.lastMenuTapTime = currentTimeMillis2;
				AutoClickerService.showTip(service, R.string.tip_delete_of_double_click);
			}
			break;
		default:
            view.setSelected(!view.isSelected());
			AutoClickerService.setItemsHidden(service, view.isSelected());
			break;
		}
	}
}
