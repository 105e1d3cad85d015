package org.lanrario.uavtalk.uavobjects;

import org.lanrario.uavtalk.UDPFlightUAVObjectHandler;

/**
 * Starts the UDP monitor with the registry of all objects: the port is the first argument, 9000
 * when none is given.
 */
public class Main
{
    public static void main(String[] args)
    {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9000;
        new UDPFlightUAVObjectHandler().start(port, new UAVObjects());
    }
}
