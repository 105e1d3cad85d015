/*
 * Binds a UDP port, takes the sender of the first datagram as its only peer, then loops forever
 * printing each packet's message type, object ID, object name, raw bytes and a CRC8 value.
 * UAVObjects.init runs first so that ID lookups can succeed. Exceptions inside the loop, including
 * the 100 ms receive timeout, are printed and the loop goes on, while setup exceptions are
 * rethrown wrapped.
 */
package org.lanrario.uavtalk;

import java.net.DatagramPacket;
import java.net.DatagramSocket;

public class UDPFlightUAVObjectHandler {
	
	public void start(int port, UAVObjectsInterface UAVObjects) {
		UAVObjects.init();
		
		System.out.println("foo2");
		DatagramSocket ds = null;
			try {
				ds = new DatagramSocket(port);
				System.out.println("bind");
				System.out.println("conn");
				byte [] arr = new byte[255];
				DatagramPacket dp = new DatagramPacket(arr, 255);
				System.out.println("rec");
				// the first packet tells us who the peer is
				ds.receive(dp);
				System.out.println("len"+ dp.getLength());
				
				// After connecting, the socket accepts datagrams from that first sender's address
				// only.
				ds.connect(dp.getSocketAddress());
				
				long time = System.currentTimeMillis();
				
				while(true)
				{
				
				
				try{
					ds.setSoTimeout(100);
					ds.receive(dp);
					
					//hier ptokoll
					
					if(System.currentTimeMillis() > (time + 1000)){
						time = System.currentTimeMillis();
					}
					
					String type = "unknown";
					// The second byte holds the message type, so 0x22 prints "obj_ack" and any
					// other value stays "unknown".
					switch(arr[1])
					{
					case 0x20:
						type = "obj";
						break;
					case 0x21:
						type = "obj_req";
						break;
					case 0x22:
						type = "obj_ack";
						break;
					case 0x23:
						type = "ack";
						break;
					}
					// The object ID is parsed from four bytes starting at offset 4.
					System.out.println("type:"+type+" len:"+dp.getLength()+" ID:"+ValueParser.parse_int_from_arr_4(4,arr));
					try{
						System.out.println("  "+UAVObjects.getObjectByID(ValueParser.parse_int_from_arr_4(4,arr)).getObjName());
					}catch(Exception e) {
						System.out.println(" obj not found"+e);
					}
					
					for(int i=0; i < dp.getLength(); i++){
						System.out.print(" "+String.format("0x%h=%d",arr[i],arr[i]));
					}
					System.out.println();
					
					//crc test
					System.out.println("CR1C: "+CRC8.arrayUpdate((byte)0, arr,(byte) (dp.getLength()-1)));
					
					System.out.println();
					
					// Datagrams that arrive during this pause wait in the socket's receive buffer.
					Thread.sleep(200);
					
				} catch (Exception e) {
					System.out.println(e.toString());
				}
				}
			}catch (Exception e) {
				System.out.println(e.toString());
				// a failed bind or first receive reaches the caller instead of a normal return
				throw new IllegalStateException(e);
			}finally {
				// the port is released when the monitor gives up
				if(ds != null){
					ds.close();
				}
			}
	}
}
