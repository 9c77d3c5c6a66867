J = /usr/lib/jvm/default-java/include

deps:
	apt-get update && apt-get install -y libmp3lame-dev default-jdk-headless

test:
	javac -d classes $$(find src -name '*.java')
	gcc -shared -fPIC -I$J -I$J/linux src/main/jni/lameutil.c -lmp3lame -o liblameutil.so
	head -c 88200 /dev/zero | java -Djava.library.path=. -cp classes PcmToMp3 > t.mp3
	od -An -tx1 -N3 t.mp3 | grep -q 'ff fb 90'
