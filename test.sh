#!/usr/bin/env bash
# Starts the mod on the stand-in loader, types chat lines and checks both jobs.
lines='/TP Steve\nHello World\n/\n'
expected='preview: /tp Steve\ncommand: tp Steve\npreview: \nchat: Hello World\npreview: /\ncommand: '
actual=$(printf "$lines" | mvn -q -B compile exec:java -Dexec.mainClass=net.fabricmc.loader.Launcher | sed 's/\x1b\[0m//g')
if [ "$actual" = "$(printf "$expected")" ]; then
	echo '1 passed, 0 failed'
else
	echo "$actual"
	echo '0 passed, 1 failed'
	exit 1
fi
