package quadelix.xes.com.gametask;

/**
 * Declares no methods; implementers are used only as this type.
 */
public interface CallBack {
}
