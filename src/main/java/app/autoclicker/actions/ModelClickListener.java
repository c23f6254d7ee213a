package app.autoclicker.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.quavitra.javascriptapi.ocrclicker.autoclicker.R;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.DialogHostActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.activitys.MainActivity;
import com.quavitra.javascriptapi.ocrclicker.autoclicker.services.AutoClickerService;

import androidx.activity.KindRunnable;

import app.cache.NodeModel;

public final class ModelClickListener implements View.OnClickListener {
	public final NodeModel model;
	public final int type;
	public final AutoClickerService service;
	
	
	public ModelClickListener(AutoClickerService service, NodeModel model, int type){
	    this.type = type;
		this.service = service;
		this.model = model;
	}
	
	@Override
	public final void onClick(View view){
		switch(type){
			case 0:
			    Context context = service;
				Intent intent = new Intent(context.getApplicationContext(), DialogHostActivity.class);
				intent.putExtra("model", model);
				intent.putExtra("type", "Click");
				if (!MainActivity.isActive) {
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				}
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
				break;
			case 1:
				AutoClickerService.setItemsHidden(service, true);
				service.menuView.findViewById(R.id.show_hide_item).setSelected(true);
				service.handler.postDelayed(new KindRunnable(this, 9), 200);
				break;
			case 2:
			    Context context3 = service;
				Intent intent3 = new Intent(context3.getApplicationContext(), DialogHostActivity.class);
				intent3.putExtra("model", model);
				intent3.putExtra("type", "Swipe");
				if (!MainActivity.isActive) {
					intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				}
				intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context3.startActivity(intent3);
				break;
			case 3:
			    Context context2 = service;
				Intent intent2 = new Intent(context2.getApplicationContext(), DialogHostActivity.class);
				intent2.putExtra("model", model);
				intent2.putExtra("type", "Swipe");
				if (!MainActivity.isActive) {
					intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
				}
				intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context2.startActivity(intent2);
				break;
			case 4:
				AutoClickerService.setItemsHidden(service, true);
				service.menuView.findViewById(R.id.show_hide_item).setSelected(true);
				service.handler.postDelayed(new KindRunnable(this, 10), 200);
				break;
			case 5:
				AutoClickerService.setItemsHidden(service, true);
				service.menuView.findViewById(R.id.show_hide_item).setSelected(true);
				service.handler.postDelayed(new KindRunnable(this, 11), 200);
				break;
			default:
				AutoClickerService.setItemsHidden(service, true);
				service.menuView.findViewById(R.id.show_hide_item).setSelected(true);
				service.handler.postDelayed(new KindRunnable(this, 12), 200);
			break;
		}
	}
}
