package lib.ads.core.base;

/**
 * Facts about one shown ad as the ad network reports them: which network filled it, from which
 * ad source, and at what eCPM. The reporting calls send them to the server.
 */
public class AdData {
	/**
	 * The fields have no setters, so only subclasses or classes in this package can set them.
	 */
	protected int networkId;
	protected String adSourceId;
	protected String networkName;
	protected double ecpm;

	public int getNetworkId() {
		return networkId;
	}

	public String getAdSourceId() {
		return adSourceId;
	}

	public String getNetworkName() {
		return networkName;
	}

	public double getEcpm() {
		return ecpm;
	}
}
