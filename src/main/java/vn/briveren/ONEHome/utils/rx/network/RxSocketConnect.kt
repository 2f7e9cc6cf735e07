/*
 * Wraps blocking LAN socket work in RxJava Observables and Completables; each public method hands
 * its emitter to a private companion helper that runs on subscription, on whatever scheduler the
 * caller picks. The three nullable fields are shared state: the TCP helpers replace and close
 * `socket`, while the heartbeat listener and multicast receiver store their sockets so
 * closeIrSocket and closeMulticastSocket can close them from another subscription. Closing a
 * DatagramSocket makes a blocked receive throw, which ends that stream through onError.
 * sendSocketMessage writes to whatever `socket` holds, so it needs a connection from
 * connectGateway first; sendData and sendWifiConfig open and close their own.
 */
package vn.briveren.ONEHome.utils.rx.network

import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.io.BufferedReader
import java.io.DataInputStream
import java.io.InputStreamReader
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.net.MulticastSocket
import java.net.Socket
import javax.inject.Inject
import timber.log.Timber
import vn.briveren.ONEHome.data.model.MulticastBean
import vn.briveren.ONEHome.data.model.irModel.IrHeartBeat
import vn.briveren.ONEHome.utils.Constant

class RxSocketConnect @Inject constructor() {

    var socket: Socket? = null
    var irSocket: DatagramSocket? = null
    var multiCastSocket: MulticastSocket? = null

    companion object {

        /**
         * Opens a pairing socket to the device's LAN address, or to the "host:port" that the
         * system property [setting] names when it is set (a test points it at this machine).
         */
        private fun lanSocket(setting: String, host: String, port: Int): Socket {
            // The property must hold exactly a host and a numeric port, e.g. "localhost:9000"
            // gives Socket("localhost", 9000); a value without a colon throws inside the callers'
            // try blocks and becomes onError.
            val address = System.getProperty(setting)?.split(":")
            return if (address == null) Socket(host, port) else Socket(address[0], address[1].toInt())
        }

        private fun sendUdpPacketInternal(irHost: String, data: ByteArray, emitter: CompletableEmitter) {
            try {
                val address = InetAddress.getByName(irHost)
                // Binds local port 4210 and sends to the same port; if something else holds that
                // port, construction throws and the Completable errors.
                val udpSocket = DatagramSocket(4210)
                try {
                    udpSocket.send(DatagramPacket(data, data.size, address, 4210))
                } finally {
                    // Closed in finally so the port is free for the next send, even when send
                    // throws.
                    udpSocket.close()
                }
                // Completes only after both the send and the close succeed.
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

        private fun connectGatewaySocket(connect: RxSocketConnect, emitter: ObservableEmitter<Constant.ConnectionState>) {
            try {
                // Closes the previous connection first, so the field never leaves an open socket
                // behind when it is replaced.
                if (connect.socket != null && connect.socket?.isClosed() == false) {
                    connect.socket!!.close()
                }
                connect.socket = lanSocket("onehome.gatewaySocket", "192.168.1.1", 8123)
                // The 5000 ms timeout bounds later reads only; the Socket constructor has already
                // connected or thrown.
                connect.socket!!.soTimeout = 5000
                if (connect.socket!!.isConnected) {
                    Timber.d("Connect Gateway success through socket")
                    // Emits one state and never completes; the socket stays open in the field for
                    // sendSocketMessage.
                    emitter.onNext(Constant.ConnectionState.Connected)
                } else {
                    Timber.d("Connect Gateway success through socket fail -> retry")
                    emitter.onNext(Constant.ConnectionState.Error)
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

        private fun sendWifiConfigSocket(connect: RxSocketConnect, wifiString: String, emitter: ObservableEmitter<String>) {
            try {
                if (connect.socket != null && connect.socket?.isClosed() == false) {
                    connect.socket!!.close()
                }
                connect.socket = lanSocket("onehome.cameraApSocket", "192.168.201.1", 10000)
                connect.socket!!.soTimeout = 5000
                // Kotlin's toByteArray() encodes as UTF-8.
                connect.socket!!.getOutputStream().write(wifiString.toByteArray())
                connect.socket!!.getOutputStream().flush()
                val br = BufferedReader(InputStreamReader(connect.socket!!.getInputStream()))
                // Blocks until a newline arrives, or for at most 5 s before a timeout exception
                // becomes onError; the emitted line has no terminator and no onComplete follows.
                val line = br.readLine()
                emitter.onNext(line)
            } catch (e: Exception) {
                emitter.onError(e)
            } finally {
                // Runs on success and failure alike, so the field ends up holding a closed socket.
                connect.socket?.close()
            }
        }

        private fun sendDataSocket(connect: RxSocketConnect, data: String, emitter: ObservableEmitter<String>) {
            try {
                if (connect.socket != null && connect.socket?.isClosed() == false) {
                    connect.socket!!.close()
                }
                connect.socket = lanSocket("onehome.gatewaySocket", "192.168.1.1", 8123)
                connect.socket!!.soTimeout = 5000
                connect.socket!!.getOutputStream().write(data.toByteArray())
                connect.socket!!.getOutputStream().flush()
                var received = false
                val reader = BufferedReader(InputStreamReader(DataInputStream(connect.socket!!.getInputStream())))
                // Each read takes at most 300 chars, so a 450-char reply emits only its first 300.
                while (!received) {
                    val buffer = CharArray(300)
                    val read = reader.read(buffer, 0, 300)
                    val line = String(buffer, 0, read)
                    if (line.length > 0) {
                        emitter.onNext(line)
                        received = true
                    }
                }
            } catch (e: Exception) {
                emitter.onError(e)
            } finally {
                connect.socket?.close()
            }
        }

        private fun listenIrHeartBeatsSocket(connect: RxSocketConnect, gson: Gson, emitter: ObservableEmitter<IrHeartBeat>) {
            try {
                val address = InetAddress.getByName("255.255.255.255")
                // Binds port 2255 and keeps one buffer and one packet for the whole loop; each
                // receive resets packet.length to the datagram's size, up to 1024 bytes.
                connect.irSocket = DatagramSocket(2255, address)
                connect.irSocket!!.reuseAddress = true
                val buffer = ByteArray(bufferSize)
                val packet = DatagramPacket(buffer, buffer.size)
                // Leaves the loop only by an exception, such as a malformed JSON heartbeat or
                // closeIrSocket closing the socket.
                while (true) {
                    connect.irSocket!!.receive(packet)
                    val received = String(packet.data, 0, packet.length)
                    val gatewayModel = gson.fromJson(received, IrHeartBeat::class.java)
                    emitter.onNext(gatewayModel)
                }
            } catch (e: Exception) {
                Timber.d("exception -> $e")
                emitter.onError(e)
            }
        }

        private fun receiveMulticastSocket(connect: RxSocketConnect, gson: Gson, emitter: ObservableEmitter<MulticastBean>) {
            try {
                // Stored in the field so closeMulticastSocket can release it; this helper never
                // closes it itself.
                val socket = MulticastSocket(6008).also { connect.multiCastSocket = it }
                val hostGroup = "224.0.1.2"

                val group: InetAddress = InetAddress.getByName(hostGroup)
                socket.joinGroup(group)

                // Takes one datagram of at most 512 bytes, emits it and never completes; longer
                // datagrams are cut off.
                val bufferResp = ByteArray(512)
                val packet = DatagramPacket(bufferResp, bufferResp.size, group, 6008)
                // Blocks until a datagram arrives and overwrites the packet's address and port
                // with the sender's.
                socket.receive(packet)
                val message = String(packet.data, 0, packet.length)
                Timber.d("message -> $message")
                val multicastBean = gson.fromJson(message, MulticastBean::class.java)
                Timber.d("Multicast Bean -> $multicastBean")

                emitter.onNext(multicastBean)
            } catch (e: Exception) {
                Timber.d("exception -> $e")
                emitter.onError(e)
            }
        }

        private fun closeIrSocketInternal(connect: RxSocketConnect, emitter: CompletableEmitter) {
            try {
                // A null or already-closed socket just completes, so calling this twice is
                // harmless.
                if (connect.irSocket != null) {
                    if (connect.irSocket?.isClosed() == false) {
                        connect.irSocket!!.close()
                    }
                }
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

        private fun closeMulticastSocketInternal(connect: RxSocketConnect, emitter: CompletableEmitter) {
            try {
                if (connect.multiCastSocket != null && connect.multiCastSocket?.isClosed == false) {
                    connect.multiCastSocket!!.close()
                }
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

        private fun sendSocketMessageInternal(connect: RxSocketConnect, data: String, emitter: ObservableEmitter<String>) {
            // With no connection, the stream completes without emitting anything.
            if (connect.socket == null) {
                emitter.onComplete()
                return
            }
            try {
                connect.socket!!.getOutputStream().write(data.toByteArray())
                connect.socket!!.getOutputStream().flush()
                val bufSize = 300
                var received = false
                val reader = BufferedReader(InputStreamReader(DataInputStream(connect.socket!!.getInputStream())))
                val buffer = CharArray(bufSize)
                // Reads once, up to 300 chars, and emits that chunk as the reply.
                val read = reader.read(buffer, 0, bufSize)
                val line = String(buffer, 0, read)
                while (!received) {
                    if (line.isNotEmpty()) {
                        emitter.onNext(line)
                        received = true
                    }
                }
            } catch (e: Exception) {
                emitter.onError(e)
            } finally {
                emitter.onComplete()
            }
        }

        /**
         * Heartbeat receive buffer in bytes, used only by listenIrHeartBeatsSocket.
         */
        private const val bufferSize = 1024
    }

    fun connectGateway(): Observable<Constant.ConnectionState> {
        // Observable.create runs the helper on each subscription, so every subscriber opens a new
        // socket and replaces the field.
        return Observable.create { emitter -> connectGatewaySocket(this, emitter) }
    }

    fun sendWifiConfig(wifiString: String): Observable<String> {
        return Observable.create { emitter -> sendWifiConfigSocket(this, wifiString, emitter) }
    }

    fun sendData(data: String): Observable<String> {
        return Observable.create { emitter -> sendDataSocket(this, data, emitter) }
    }

    fun listenIrHeartBeats(gson: Gson): Observable<IrHeartBeat> {
        return Observable.create { emitter -> listenIrHeartBeatsSocket(this, gson, emitter) }
    }

    fun receiveMulticast(gson: Gson): Observable<MulticastBean> {
        return Observable.create { emitter -> receiveMulticastSocket(this, gson, emitter) }
    }

    fun closeIrSocket(): Completable {
        return Completable.create { emitter -> closeIrSocketInternal(this, emitter) }
    }

    fun closeMulticastSocket(): Completable {
        return Completable.create { emitter -> closeMulticastSocketInternal(this, emitter) }
    }

    fun sendSocketMessage(data: String): Observable<String> {
        return Observable.create { emitter -> sendSocketMessageInternal(this, data, emitter) }
    }

    /**
     * The helper takes these arguments in the opposite order, host first.
     */
    fun sendUdpPacket(data: ByteArray, irHost: String): Completable {
        return Completable.create { emitter -> sendUdpPacketInternal(irHost, data, emitter) }
    }
}
