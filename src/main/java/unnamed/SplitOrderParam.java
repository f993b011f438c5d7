package unnamed;

/** What the contract-note page hands its presenter. */
public class SplitOrderParam {
}
