package unnamed;

/** What the agreement signing page hands its presenter. */
public class ProtocolSignParam {
}
