import zendetro.cme.manager.DeviceContextManager;
import zendetro.cme.manager.DeviceContextManagerImpl;
import zendetro.cme.query.DeviceContextQueryer;
import zendetro.cme.query.DeviceContextQueryerImpl;

/**
 * Adds a device through the manager, reads it back through the queryer and prints what it read.
 */
public class Example {

	public static void main(String[] args) {
		DeviceContextManager manager = new DeviceContextManagerImpl();
		DeviceContextQueryer queryer = new DeviceContextQueryerImpl();

		manager.addDeviceInfo(1, "gate-reader", "RFID reader", "reader at the east gate");
		System.out.println("device 1: " + queryer.getDeviceName(1)
				+ ", type " + queryer.getDeviceType(1)
				+ ", " + queryer.getDeviceDescription(1));
		manager.deleteDeviceInfo(1);
	}
}
